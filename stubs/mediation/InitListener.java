// Stand-in for the ads SDK's start listener.
package mediation;

import android.util.Log;

public class InitListener implements Runnable {
    final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    public void run() {
        Log.i("Ads", "SDK initialised (" + kind + ")");
    }
}
