package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioPositionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long timeMs;

    public AudioPositionEvent(AnalyticsListener.EventTime eventTime, long p) {
        this.eventTime = eventTime;
        this.timeMs = p;
    }

    /**
     * Forwards the stored event time and timeMs to onAudioPositionAdvancing. The listener must be
     * an AnalyticsListener, or the cast throws.
     */
    @Override
    public final void invoke(Object object) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        ((AnalyticsListener) object).onAudioPositionAdvancing(eventTime, timeMs);
    }
}
