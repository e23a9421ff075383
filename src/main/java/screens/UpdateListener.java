/*
 * Listener for update state changes that reacts only to DOWNLOADED, by asking the main activity to
 * show its restart bar; every other status is ignored.
 */
package screens;

import com.dalverel.superhero.MainActivity;

import updates.UpdateManager;

public class UpdateListener implements UpdateManager.Listener {
    final MainActivity activity;

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(int status) {
        if (status == UpdateManager.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
