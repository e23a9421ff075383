// Stand-in for a Play task's queued listener.
package playtasks;

import java.util.concurrent.Executor;

import work.PendingResult;

public class SuccessListenerEntry {
    final Executor executor;
    final SuccessListener listener;

    public SuccessListenerEntry(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void run(PendingResult task) {
        executor.execute(() -> listener.onResult(task));
    }
}
