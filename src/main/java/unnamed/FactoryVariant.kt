package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.MimeTypes
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeMode
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatStage

class FactoryVariant(private val type: Int) : Bundleable.Creator<Bundleable>, Id3Decoder.FramePredicate, ChunkExtractor.Factory, Creator<FragmentFactory, Fragment> {
    /**
     * There is one shared instance per type code, 0 to 4. Each instance is meant to be used
     * through the interface matching its type.
     */
    companion object {
		val CREATE_CHAT: FactoryVariant
		val POSITION_INFO_CREATOR: FactoryVariant
		val COMMENT_FRAME_PREDICATE: FactoryVariant
		val CHANGE_PASSWORD: FactoryVariant
		val EXTRACTOR_FACTORY: FactoryVariant
        init {
            CREATE_CHAT = FactoryVariant(0)
            POSITION_INFO_CREATOR = FactoryVariant(1)
            COMMENT_FRAME_PREDICATE = FactoryVariant(2)
            CHANGE_PASSWORD = FactoryVariant(3)
            EXTRACTOR_FACTORY = FactoryVariant(4)
        }
    }

    override fun create(argument: FragmentFactory): Fragment {
        // Only type 3 opens the keys change screen in change-password mode. Every other type,
        // including non-fragment types, creates the chat screen at its first stage.
        when (type) {
            3 -> return KeysChangeFragment.newFragment(KeysChangeMode.CHANGE_PASSWORD)
            else -> return CreateChatFragment.newInstance(CreateChatStage.ChooseTypeOrCreatePresonal)
        }
    }

    override fun createProgressiveMediaExtractor(trackType: Int, format: Format, flag: Boolean, formats: List<Format>, output: TrackOutput?): ChunkExtractor? {
		var chunkExtractor: ChunkExtractor? = null
		val factory = MediaParserChunkExtractor.FACTORY
		// Text container types get no extractor, only a warning, and the caller receives null.
		if (!MimeTypes.isText(format.containerMimeType)) {
			chunkExtractor = MediaParserChunkExtractor(trackType, format, formats)
		} else {
			Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.")
		}
		return chunkExtractor
	}

    /**
     * Keys that are missing default to -1 for indices and C.TIME_UNSET for positions. Both uids
     * are always null because they are not read from the bundle.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        val windowIndex = bundle.getInt(Player.PositionInfo.a(0), -1)
        val periodIndex = bundle.getInt(Player.PositionInfo.a(1), -1)
		val positionMs = bundle.getLong(Player.PositionInfo.a(2), C.TIME_UNSET)
        val contentPositionMs = bundle.getLong(Player.PositionInfo.a(3), C.TIME_UNSET)
        val adGroupIndex = bundle.getInt(Player.PositionInfo.a(4), -1)
        val adIndexInAdGroup = bundle.getInt(Player.PositionInfo.a(5), -1)
		return Player.PositionInfo(
			/* windowUid= */ null,
			windowIndex,
			/* periodUid= */ null,
			periodIndex,
			positionMs,
			contentPositionMs,
			adGroupIndex,
			adIndexInAdGroup
		)
	}

    // Accepts COMM and MLLT frames (COM and MLL in ID3v2.2).
    override fun evaluate(id0: Int, id1: Int, id2: Int, id3: Int, id4: Int): Boolean {
		val factory = Mp3Extractor.FACTORY
		// With major version 2 the fourth id byte is not checked, because ID3v2.2 frame ids have
		// only three characters.
		return id1 == 67 && id2 == 79 && id3 == 77 && (id4 == 77 || id0 == 2)
				|| id1 == 77 && id2 == 76 && id3 == 76 && (id4 == 84 || id0 == 2)
	}
}
