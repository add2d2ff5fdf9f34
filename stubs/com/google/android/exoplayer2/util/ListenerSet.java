/*
 * Stand-in for ExoPlayer 2.15's ListenerSet, with the members the app implements: the event
 * interfaces. SimpleExoPlayer keeps its own listeners.
 */
package com.google.android.exoplayer2.util;

/** A set of listeners of type T that events are sent to. */
public final class ListenerSet<T> {

    private ListenerSet() {}

    /** An event, sent to each listener in turn. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Sent to each listener after all events of one iteration, with their flags. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
