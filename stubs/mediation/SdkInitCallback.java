// Stand-in for the AppLovin start callback.
package mediation;

import android.util.Log;

public class SdkInitCallback implements Runnable {
    final int kind;

    public SdkInitCallback(int kind) {
        this.kind = kind;
    }

    public void run() {
        Log.i("Ads", "AppLovin initialised (" + kind + ")");
    }
}
