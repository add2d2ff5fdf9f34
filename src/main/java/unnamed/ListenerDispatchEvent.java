/*
 * Listener-set event that carries two untyped values and a type code, and on invoke casts them as
 * that code selects: code 0 reports a track change to a player event listener, and every other
 * code reports an audio codec error to an analytics listener.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerDispatchEvent implements ListenerSet.Event {
    public final int eventType;
    public final Object first;
    public final Object second;

    public ListenerDispatchEvent(Object first, Object second, int eventType) {
        this.eventType = eventType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        // The casts of first and second depend on eventType, so a constructor call must pair its
        // values with the matching code or dispatch throws ClassCastException.
        switch (this.eventType) {
            case 0: {
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.first;
                TrackSelectionArray trackSelectionArray = (TrackSelectionArray) this.second;
                ((Player.EventListener) listener).onTracksChanged(snapshot.trackGroups, trackSelectionArray);
                return;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Exception exception = (Exception) this.second;
                ((AnalyticsListener) listener).onAudioCodecError(eventTime, exception);
                return;
            }
        }
    }
}
