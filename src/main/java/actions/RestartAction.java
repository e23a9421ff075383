/*
 * Click listener that answers every click by calling completeUpdate on the main activity's update
 * manager, using the activity reference it was built with.
 */
package actions;

import android.view.View;

import com.dalverel.superhero.MainActivity;

public class RestartAction implements View.OnClickListener {
    final MainActivity activity;

    public RestartAction(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
