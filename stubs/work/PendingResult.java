// Stand-in for a Play task.
package work;

import java.util.concurrent.Executor;

import playtasks.SuccessListener;
import playtasks.SuccessListenerEntry;

public class PendingResult {
    public ListenerQueue listeners = new ListenerQueue();
    public Object result;
    public Exception failure;
    boolean complete;

    public PendingResult(int kind) {
    }

    public void setResult(Object result) {
        this.result = result;
        setFailure(null);
    }

    public void setFailure(Exception failure) {
        this.failure = failure;
        complete = true;
        notifyIfComplete();
    }

    public void addListener(SuccessListener listener) {
        // Runs the listener on the calling thread; Play's tasks default to the main thread.
        addListener(Runnable::run, listener);
    }

    public void addListener(Executor executor, SuccessListener listener) {
        listeners.enqueue(new SuccessListenerEntry(executor, listener));
        notifyIfComplete();
    }

    public void notifyIfComplete() {
        if (!complete) {
            return;
        }
        SuccessListenerEntry entry;
        while ((entry = listeners.poll()) != null) {
            entry.run(this);
        }
    }
}
