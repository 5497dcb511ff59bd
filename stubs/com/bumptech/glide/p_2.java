/*
 * Stand-in for Glide's request manager (p_2) and the lifecycle it keeps in c: job 11 of
 * app.task.TaskRunnable adds the manager to that lifecycle as a listener (c.g), an internal step
 * that Glide's public API does not give.
 */
package com.bumptech.glide;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class p_2 {
    public final Lifecycle c = new Lifecycle();

    /** The lifecycle a request manager listens to. */
    public static final class Lifecycle {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();

        /** Adds a listener. */
        public void g(Object listener) {
            listeners.add(listener);
        }
    }
}
