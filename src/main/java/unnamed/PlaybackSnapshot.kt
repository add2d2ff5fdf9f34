package unnamed

import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray

/**
 * The player's playback state as the listener events read it: the current track groups and the
 * static metadata of the selected tracks.
 */
class PlaybackSnapshot(
    @JvmField val trackGroups: TrackGroupArray,
    @JvmField val staticMetadata: List<Metadata>
)
