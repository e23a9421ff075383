package screens;

import com.dalverel.superhero.MainActivity;

import playtasks.SuccessListener;
import review.ReviewClient;
import work.PendingResult;

/** Kind 0 starts the update flow when an update is there; 1 and 2 log the review request's end. */
public class TaskCallback implements SuccessListener {
    final MainActivity activity;
    final int kind;

    public TaskCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(PendingResult task) {
        if (kind != 0) {
            ReviewClient.log.info("review request %d ended: %s", kind, task.failure != null ? task.failure : task.result);
        } else if (task.failure == null && (Boolean) task.result) {
            activity.appUpdateManager.startUpdateFlowForResult(activity, 17326);
        }
    }
}
