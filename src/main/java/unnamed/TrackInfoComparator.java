package unnamed;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.Comparator;

/** Compares {@link TrackSelectionView} track entries by delegating to a wrapped comparator. */
public final class TrackInfoComparator implements Comparator {

    public final Comparator comparator;

    @Override
    public final int compare(Object object, Object object2) {
        // Orders entries by their c field alone. Both arguments must be TrackSelectionView.c, or
        // the cast throws.
        return this.comparator.compare(((TrackSelectionView.c) object).c, ((TrackSelectionView.c) object2).c);
    }

    public TrackInfoComparator(Comparator comparator) {
        this.comparator = comparator;
    }

}
