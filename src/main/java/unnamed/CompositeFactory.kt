/*
 * One class, picked by an integer type code, serves as the ExoPlayer bundle creator, the extractor
 * factories, the RxJava predicate and merge function, and the screen creator. The shared instances
 * in the companion each fix one code, and only create, test and fromBundle branch on it. The other
 * methods behave the same for every instance: apply concatenates two chat lists, createExtractors
 * offers MP3 only, and createProgressiveMediaExtractor chooses an extractor from the container
 * MIME type. Callers must pass inputs of the type each branch casts to, or a ClassCastException is
 * thrown.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.rawcc.RawCcExtractor
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.util.MimeTypes

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeMode
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.ui.screens.search.result.SearchResultFragment

public class CompositeFactory(private val type: Int) : Bundleable.Creator<Bundleable?>,
    ExtractorsFactory,
    ChunkExtractor.Factory,
    Predicate<Any>,
    BiFunction<Any, Any, Any>,
    Creator<Any, Any> {

    /**
     * Appends the second list after the first, keeping order and duplicates; for example [a, b]
     * and [c] give [a, b, c].
     */
    override fun apply(t: Any, u: Any): Any {
        val namedChats = t as List<Any?>
        val notNamedChats = u as List<Any?>
        return namedChats.plus(notNamedChats)
    }

    /**
     * Code 7 opens key change in create mode, code 8 opens PIN settings, and any other code falls
     * through to the search result screen.
     */
    override fun create(it: Any): Any {
        when (type) {
            7 -> {
                return KeysChangeFragment.newFragment(KeysChangeMode.CREATE)
            }
            8 -> {
                return PinCodeSettingsFragment.newInstance()
            }
            else -> {
                return SearchResultFragment.newInstance()
            }
        }
    }



    /**
     * Returns an MP3 extractor.
     */
    override fun createExtractors(): Array<out Extractor> = arrayOf(
        Mp3Extractor()
    )

    // Picks the chunk extractor by the container MIME type.
    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        format: Format,
        enableEmsgTrack: Boolean,
        closedCaptionFormats: MutableList<Format>?,
        playerEmsgTrackOutput: TrackOutput?
    ): ChunkExtractor? {
        // A null container MIME type is not text or Matroska, so it falls to the fragmented MP4
        // branch.
        val containerMimeType = format.containerMimeType
        val extractor: Extractor = when {
            // Of the text types only raw closed captions are handled; for any other text type null
            // is returned and no chunk extractor is built.
            MimeTypes.isText(containerMimeType) -> {
                if ("application/x-rawcc" != containerMimeType) {
                    return null
                }
                RawCcExtractor(format)
            }
            MimeTypes.isMatroska(containerMimeType) -> {
                MatroskaExtractor(MatroskaExtractor.FLAG_DISABLE_SEEK_FOR_CUES)
            }
            else -> {
                // Flags start at zero and gain only the emsg bit, so with enableEmsgTrack false
                // the extractor runs with no flags.
                var flags = 0
                if (enableEmsgTrack) {
                    flags = flags or FragmentedMp4Extractor.FLAG_ENABLE_EMSG_TRACK
                }
                FragmentedMp4Extractor(flags, null, null, closedCaptionFormats, playerEmsgTrackOutput)
            }
        }
        return BundledChunkExtractor(extractor, primaryTrackType, format)
    }

    /**
     * Uri and headers are not used here; the call goes to the interface's default implementation.
     */
    override fun createExtractors(uri: Uri?, responseHeaders: MutableMap<String, MutableList<String>>?
    ): Array<out Extractor> = super<ExtractorsFactory>.createExtractors(uri, responseHeaders)

    /**
     * Code 4 passes only visible chats; every other code passes a present Optional.
     */
    override fun test(t: Any): Boolean {
        when (type) {
            4 -> {
                return (t as ChatDbVo).isVisible
            }
            else -> {
                return (t as Optional<*>).isPresent()
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        when (type) {
            0 -> {
                return ExoPlaybackException(bundle)
            }
            else -> {
                // The ordinals are read under the key made from 0 in base 36; a bundle without
                // them gives Player.Commands.EMPTY.
                val ordinals = bundle.getIntegerArrayList(Integer.toString(0, 36))
                val commands: Player.Commands
                if (ordinals == null) {
                    commands = Player.Commands.EMPTY
                } else {
                    // Each stored ordinal is added in list order, so [1, 3] yields commands 1 and
                    // 3.
                    val builder = Player.Commands.Builder()
                    for (i in 0 until ordinals.size)
                        builder.add(ordinals[i])
                    commands = builder.build()
                }
                return commands
            }
        }
    }

    /**
     * The type code fixes the branch each instance takes in create, test and fromBundle.
     */
    companion object {

        @JvmField
        val playbackExceptionBundler = CompositeFactory(0)

        @JvmField
        val commandsBundler = CompositeFactory(1)

        @JvmField
        val extractorsFactory = CompositeFactory(2)

        @JvmField
        val chunkExtractorFactory = CompositeFactory(3)

        @JvmField
        val visibleChatFilter = CompositeFactory(4)

        @JvmField
        val presentFilter = CompositeFactory(5)

        @JvmField
        val chatListMerger = CompositeFactory(6)

        @JvmField
        val keysChangeFactory = CompositeFactory(7)

        @JvmField
        val pinCodeSettingsFactory = CompositeFactory(8)

        @JvmField
        val searchResultFactory = CompositeFactory(9)
    }

}
