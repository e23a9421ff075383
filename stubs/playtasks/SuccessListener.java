// Stand-in for a Play task listener.
package playtasks;

import work.PendingResult;

public interface SuccessListener {
    void onResult(PendingResult task);
}
