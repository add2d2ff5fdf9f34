/*
 * Stand-in for ExoPlayer 2.15's Subtitle, with the members the app implements.
 */
package com.google.android.exoplayer2.text;

import java.util.List;

/** Cues that change at a sorted list of event times, in microseconds. */
public interface Subtitle {

    /** The index of the first event after timeUs, or C.INDEX_UNSET when there is none. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /** The cues to show at timeUs. */
    List<Cue> getCues(long timeUs);
}
