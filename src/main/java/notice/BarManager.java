/*
 * Singleton queue for on-screen bars: current is the bar showing and next is the one waiting.
 * showNext promotes next and calls its callback's show. UpdateBar's callback then calls
 * scheduleTimeout, and its dismiss calls onDismissed, which clears current and shows the waiting
 * bar. Timeouts are delayed messages on the main-thread handler that carry their record, so a
 * message whose bar is no longer current is ignored.
 */
package notice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** One bar shows, one may wait. Dismiss events: 1 action, 2 timeout, 4 replaced. */
public class BarManager {
    static final BarManager instance = new BarManager();
    public final Object lock = new Object();
    public BarRecord current;
    public BarRecord next;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        synchronized (lock) {
            // Records are compared by identity, so a stale timeout for a bar that already left
            // finds a different current and does nothing.
            if (message.obj == current) {
                cancel(current, 2);
            }
        }
        return true;
    });

    public static BarManager getInstance() {
        return instance;
    }

    public boolean isCurrent(BarCallback callback) {
        return current != null && current.callback.get() == callback;
    }

    public void scheduleTimeout(BarRecord record) {
        // -2 keeps the bar until it is dismissed; any other value is a delay in milliseconds, e.g.
        // 1000 ends the bar after one second.
        if (record.duration != -2) {
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), record.duration);
        }
    }

    public boolean cancel(BarRecord record, int event) {
        BarCallback callback = record.callback.get();
        // The weak reference was cleared, so there is no bar left to dismiss, and the caller
        // learns this from false.
        if (callback == null) {
            return false;
        }
        // Pending timeouts for this record are removed before dismissing, so the handler cannot
        // dismiss it a second time.
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next != null) {
            current = next;
            next = null;
            BarCallback callback = current.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                // A waiting bar whose owner was collected is dropped, and nothing is shown.
                current = null;
            }
        }
    }

    public void dismiss(BarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Ignored unless callback owns the current bar, so dismissing a waiting bar or one
                // already gone does nothing.
                cancel(current, event);
            }
        }
    }

    public void onDismissed(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Called by the bar once it has left the screen; only then is the waiting bar
                // promoted, with showNext running under the lock here.
                current = null;
                showNext();
            }
        }
    }
}
