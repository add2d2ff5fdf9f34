/*
 * Holds an event time and a volume until a listener set dispatches them to each analytics listener
 * as a volume change.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VolumeChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final float volume;

    public VolumeChangedEvent(AnalyticsListener.EventTime eventTime, float volume) {
        this.eventTime = eventTime;
        this.volume = volume;
    }

    /**
     * Each listener must be an AnalyticsListener, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onVolumeChanged(eventTime, volume);
    }
}
