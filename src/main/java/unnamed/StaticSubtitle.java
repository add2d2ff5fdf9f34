package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} that exposes a fixed set of {@link Cue}s and their associated times.
 */
public final class StaticSubtitle implements Subtitle {

    /**
     * Parallel to eventTimesUs: cues[i] is shown from eventTimesUs[i]. eventTimesUs must be sorted
     * ascending for the binary searches below.
     */
    public final Cue[] cues;
    public final long[] eventTimesUs;

    // cues and eventTimesUs are corresponding arrays for Cues and the starting time
    // of those cues (the time at which a cue should be displayed)
    public StaticSubtitle(Cue[] cues, long[] eventTimesUs) {
        this.cues = cues;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Strict ceiling: the first event after timeUs. With times {0, 500}, timeUs 500 gives
        // index 2, which is past the end, so INDEX_UNSET is returned.
        int index = Util.binarySearchCeil(eventTimesUs, timeUs, false, false);
        return index < eventTimesUs.length ? index : C.INDEX_UNSET;
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < eventTimesUs.length);
        return eventTimesUs[index];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Inclusive floor: the last event at or before timeUs. Before the first event there is no
        // cue, and Cue.EMPTY marks a gap.
        int index = Util.binarySearchFloor(eventTimesUs, timeUs, true, false);
        return index == C.INDEX_UNSET || cues[index] == Cue.EMPTY
                ? Collections.<Cue>emptyList()
                : Collections.singletonList(cues[index]);
    }

}
