// Stand-in for a Play task's listener queue.
package work;

import java.util.ArrayDeque;

import playtasks.SuccessListenerEntry;

public class ListenerQueue extends ArrayDeque<SuccessListenerEntry> {
    public synchronized void enqueue(SuccessListenerEntry entry) {
        add(entry);
    }
}
