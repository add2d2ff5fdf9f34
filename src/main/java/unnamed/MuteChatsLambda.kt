/*
 * Suspend extension that awaits the server call setting notifications for the chosen chats, then
 * copies the same flag into each chat's UI state and clears the selection. If any step fails, the
 * error is logged and a server-error snackbar effect is sent.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import timber.log.Timber

suspend fun ChatsComponentViewModel.muteChats(chats: List<ChatListVO.ChatItem>, shouldMute: Boolean) {
    try {
        val chatIds = chats.map { it.chatId }
        chatSettingsInteractor.enableNotifications(chatIds, shouldMute).await()
        chats.forEach {
            changeChatState(it.viewId) {
                // Only Chat and Thread items have baseMeta to update; other item kinds are
                // returned unchanged.
                when (this) {
                    is ChatListVO.Chat -> copy(baseMeta = baseMeta.copy(isNotificationsEnabled = shouldMute))
                    is ChatListVO.Thread -> copy(baseMeta = baseMeta.copy(isNotificationsEnabled = shouldMute))
                    else -> this
                }
            }
        }
        clearSelection()
    } catch (e: Throwable) {
        Timber.e(e, "Can't mute chats: $chats")
        sendEffect(ServerErrorEffectFactory)
    }
}
