// Stand-in for a Play task's listener queue.
package com.bumptech.glide.manager;

import java.util.ArrayDeque;

import playtasks.SuccessListenerEntry;

public class u_2 extends ArrayDeque<SuccessListenerEntry> {
    public synchronized void k(SuccessListenerEntry entry) {
        add(entry);
    }
}
