package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerDispatchEvent implements ListenerSet.Event {
    public final int eventType;
    public final Object first;
    public final Object second;

    public ListenerDispatchEvent(Object object, Object object2, int n) {
        this.eventType = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void invoke(Object object) {
        // Type 0 sends a tracks-changed event to a Player.EventListener. Any other value sends an
        // audio codec error to an AnalyticsListener. first and second must hold the matching
        // types, or the casts throw.
        switch (this.eventType) {
            case 0: {
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.first;
                TrackSelectionArray trackSelectionArray = (TrackSelectionArray) this.second;
                ((Player.EventListener) object).onTracksChanged(snapshot.trackGroups, trackSelectionArray);
                return;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Exception exception = (Exception) this.second;
                ((AnalyticsListener) object).onAudioCodecError(eventTime, exception);
                return;
            }
        }
    }
}
