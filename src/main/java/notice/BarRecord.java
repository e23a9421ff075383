/*
 * Queue entry pairing a bar's display duration with a weak reference to its callback, so a queued
 * record does not keep the bar alive.
 */
package notice;

import java.lang.ref.WeakReference;

public class BarRecord {
    /**
     * Not final: it can change after queuing and is read only when scheduleTimeout runs, with -2
     * meaning no timeout.
     */
    public int duration;
    public final WeakReference<BarCallback> callback;

    public BarRecord(int duration, BarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
