// Stand-in for the consent server: consent not required.
package runners;

import android.app.Activity;

import java.util.function.Consumer;

import consent.ConsentParams;
import workers.ConsentWorker;

public class ConsentRequestTask implements Runnable {
    final ConsentWorker worker;
    final Activity activity;
    final Runnable onSuccess;

    public ConsentRequestTask(ConsentWorker worker, Activity activity, ConsentParams params,
                              Runnable onSuccess, Consumer<Exception> onFailure) {
        this.worker = worker;
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    public void run() {
        worker.state.status = 1;
        activity.runOnUiThread(onSuccess);
    }
}
