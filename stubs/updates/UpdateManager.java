// Stand-in for the Play update manager: an update only when a test sets available.
package updates;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import work.PendingResult;

public class UpdateManager {
    public static final int DOWNLOADED = 11;
    public static boolean available;
    final List<Listener> listeners = new ArrayList<>();

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    public PendingResult getUpdateInfo() {
        PendingResult info = new PendingResult(0);
        info.setResult(available);
        return info;
    }

    /**
     * Reports DOWNLOADED to each listener at once, with no download or flow, unlike Play's update
     * manager.
     */
    public void startUpdateFlowForResult(Activity activity, int requestCode) {
        for (Listener listener : listeners) {
            listener.onStateUpdate(DOWNLOADED);
        }
    }

    public void completeUpdate() {
        available = false;
    }

    public interface Listener {
        void onStateUpdate(int status);
    }
}
