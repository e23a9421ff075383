/*
 * Runnable that, when run, writes the status held in ConsentHolder.information to the info log
 * under the Consent tag.
 */
package core;

import android.app.Activity;
import android.util.Log;

import state.ConsentHolder;

public class ActivityCallback implements Runnable {
    public ActivityCallback(Activity activity, int kind) {
    }

    @Override
    public void run() {
        // ConsentHolder.information must be set before this runs, or reading its status throws.
        Log.i("Consent", "consent status " + ConsentHolder.information.status);
    }
}
