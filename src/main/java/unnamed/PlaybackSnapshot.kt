package unnamed

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray

/**
 * The player's playback state as the listener events read it. Each event passes one field on to
 * the listener.
 */
class PlaybackSnapshot(
    @JvmField val timeline: Timeline,
    @JvmField val trackGroups: TrackGroupArray,
    @JvmField val staticMetadata: List<Metadata>,
    @JvmField val loading: Boolean,
    @JvmField val playbackSuppressionReason: Int,
    @JvmField val playbackParameters: PlaybackParameters,
    @JvmField val playerError: PlaybackException?
)

/**
 * Other names the merged listener events use for the same state.
 */
typealias PlaybackParamsHolder = PlaybackSnapshot

typealias PlayerStateSnapshot = PlaybackSnapshot

typealias VideoCallContentPlayer = PlaybackSnapshot
