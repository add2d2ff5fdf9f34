/*
 * One class serves as a fragment creator, an RxJava map collector and an ExoPlayer
 * PlaybackParameters bundle creator. The constructor type affects only which fragment create
 * builds. The companion holds one named instance for each use.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PlaybackParameters
import io.reactivex.functions.BiConsumer
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.QRAuthType
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment

class TypedCreatorFunction(private val type : Int) : Bundleable.Creator<PlaybackParameters>, Creator<FragmentFactory, Any>, BiConsumer<MutableMap<String, ChatListVO.Chat>, ChatListVO.Chat> {
    companion object {
        val stickersSettingsCreator = TypedCreatorFunction(0)
        val authViaQrCreator = TypedCreatorFunction(1)
        val chatMapPutter = TypedCreatorFunction(2)
        val playbackParametersCreator = TypedCreatorFunction(3)
    }

    /**
     * Entries are keyed by chatId, so a later chat with the same id replaces the earlier one. The
     * type plays no part here.
     */
    override fun accept(map: MutableMap<String, ChatListVO.Chat>, chat: ChatListVO.Chat) {
        map[chat.chatId] = chat
    }

    /**
     * Type 1 builds the remote QR auth fragment. Every other type, including 0, 2 and 3, builds
     * the stickers settings fragment.
     */
    override fun create(factory: FragmentFactory): Any {
        return when (type) {
            1 -> AuthViaQRFragment.newFragment(QRAuthType.REMOTE)
            else -> StickersSettingsFragment.newInstance()
        }
    }

    /**
     * Reads speed and pitch from the bundle keys for fields 0 and 1. Each defaults to 1f when
     * absent, so an empty bundle yields normal playback parameters.
     */
    override fun fromBundle(bundle: Bundle): PlaybackParameters {
        return PlaybackParameters(
            bundle.getFloat(PlaybackParameters.keyForField(0), 1f),
            bundle.getFloat(PlaybackParameters.keyForField(1), 1f)
        )
    }
}
