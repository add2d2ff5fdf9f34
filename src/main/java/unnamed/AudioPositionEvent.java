/*
 * Holds an event time and a position in milliseconds until a listener set dispatches them as an
 * audio-position-advancing callback.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioPositionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long timeMs;

    public AudioPositionEvent(AnalyticsListener.EventTime eventTime, long timeMs) {
        this.eventTime = eventTime;
        this.timeMs = timeMs;
    }

    /**
     * Casts each listener to AnalyticsListener, so a listener of any other type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioPositionAdvancing(eventTime, timeMs);
    }
}
