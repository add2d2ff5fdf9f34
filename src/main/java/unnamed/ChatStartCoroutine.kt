/*
 * Asks the view model's chat starter for a chat screen and sends an effect that opens it. If that
 * call throws, the error is logged and a generic error snackbar is sent instead.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

import timber.log.Timber

internal suspend fun chatStartCoroutine(
    it: ChatListVO.NameAvatarMeta,
    chatViewModel: ChatsComponentViewModel,
    id: String
) {
    val screen = try {
        // A name-and-avatar pair is passed only for NameAvatar meta with a non-null avatar;
        // otherwise null is passed.
        chatViewModel.chatStarter.getStarterScreen(
            chatId = id,
            nameAndAvatar = (it as? ChatListVO.NameAvatarMeta.NameAvatar)?.avatar?.let { avatar -> it.name() to avatar }
        )
    } catch (e: Throwable) {
        Timber.e(e)
        chatViewModel.sendEffect { ShowSnackbarExtEffect.Default(R.string.error_generic_message) }
        return
    }
    chatViewModel.sendEffect { ChatsComponentEffect.OpenChatScreen(screen) }
}
