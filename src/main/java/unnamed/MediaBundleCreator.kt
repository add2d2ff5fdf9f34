package unnamed

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import io.reactivex.functions.BiFunction
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * One class serves several callback roles. Only fromBundle reads the kind; the other overrides
 * ignore it.
 */
class MediaBundleCreator(
    private val kind: Int
) : Bundleable.Creator<Bundleable>, Id3Decoder.FramePredicate,
    HttpLoggingInterceptor.Logger, BiFunction<Boolean, Int, Pair<Boolean, Int>> {

    companion object {
        val liveConfigCreator =
            MediaBundleCreator(0)
        val adGroupCreator =
            MediaBundleCreator(1)
        val tupleCombiner = MediaBundleCreator(2)
        val logger = MediaBundleCreator(3)
        val frameFilter = MediaBundleCreator(4)
    }

    override fun apply(isSharedHistory: Boolean, count: Int): Pair<Boolean, Int> =
        isSharedHistory to count

    /**
     * Kind 0 builds a LiveConfiguration. Every other kind, including 2 to 4, builds an AdGroup.
     */
    override fun fromBundle(bundle: Bundle): Bundleable =
        when (kind) {
            0 -> MediaItem.LiveConfiguration(
                bundle.getLong(
                    MediaItem.LiveConfiguration.a(0),
                    -9223372036854775807L
                ),
                bundle.getLong(
                    MediaItem.LiveConfiguration.a(1),
                    -9223372036854775807L
                ),
                bundle.getLong(
                    MediaItem.LiveConfiguration.a(2),
                    -9223372036854775807L
                ),
                bundle.getFloat(
                    MediaItem.LiveConfiguration.a(3),
                    -3.4028235E38f
                ),
                bundle.getFloat(
                    MediaItem.LiveConfiguration.a(4),
                    -3.4028235E38f
                )
            )

            else -> {
                // Keys are read by index, not in argument order. Index 3 feeds the third argument
                // and index 2 feeds the fourth. Missing arrays become empty ones rather than null.
                AdPlaybackState.AdGroup(
                    bundle.getLong(AdPlaybackState.AdGroup.c(0)),
                    bundle.getInt(AdPlaybackState.AdGroup.c(1), -1),
                    bundle.getIntArray(AdPlaybackState.AdGroup.c(3))
                        ?: IntArray(0),
                    bundle.getParcelableArrayList<Uri>(
                        AdPlaybackState.AdGroup.c(2)
                    )?.toTypedArray() ?: arrayOf<Uri>(),
                    bundle.getLongArray(AdPlaybackState.AdGroup.c(4))
                        ?: LongArray(0),
                    bundle.getLong(AdPlaybackState.AdGroup.c(5)),
                    bundle.getBoolean(AdPlaybackState.AdGroup.c(6))
                )
            }
        }

    override fun log(message: String) {
        Timber.tag("OkHttpClient").d(message)
    }

    /**
     * This always returns false, whatever the frame fields are.
     */
    override fun evaluate(id: Int, version: Int, flags: Int, size: Int, extra: Int): Boolean =
        false
}
