/*
 * Creates objects in two roles that depend on how the instance is used. As a navigation Creator,
 * create builds a message info screen for kind 1, a main activity intent for kind 2 and a
 * create-chat screen for any other kind, each from data held in target. As an ExoPlayer
 * ListenerSet event, invoke passes a snapshot's playback parameters to each listener.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_navigation.model.MessageInfoData
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatEffect
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatStage
import ru.fenmevio.express.ui.screens.main.MainActivity
import ru.fenmevio.express.ui.screens.message_info.MessageInfoFragment

class SwitchingCreator(
    val target: Any,
    val kind: Int,
) : ListenerSet.Event<Player.EventListener>, Creator<Any?, Any?> {
    override fun create(argument: Any?): Any? = when (kind) {
        1 -> {
            val data = target as MessageInfoData
            MessageInfoFragment.newInstance(data.chatId, data.syncId)
        }
        // Only this branch reads argument, which must be a Context; the other branches ignore it.
        2 -> MainActivity.buildIntent(argument as Context, target as MainScreenData)
        else -> CreateChatFragment.newInstance(
            CreateChatStage.ChooseMembers((target as CreateChatEffect.OpenCreateChatFragment).chatType)
        )
    }

    override fun invoke(listener: Player.EventListener) {
        // This path ignores kind: whenever the instance is used as a player event, target must be
        // a PlayerStateSnapshot.
        listener.onPlaybackParametersChanged((target as PlayerStateSnapshot).playbackParameters)
    }
}
