/*
 * Suspending extension that makes a chat message the current reply draft: it checks the message
 * may be replied to, loads its event, saves the reply and stores the result in state.
 */
package unnamed

import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

import timber.log.Timber

suspend fun ChatViewModel.sendReply(messageId: String) {
    val index = messagesState.getMessageStateIndexed(messageId) ?: return
    val messageState = index.second
    // Returns when replies are unavailable, or when the message is stealth but the chat has
    // stealth off; && binds before ||.
    if (baseMeta.replyAvailable().not() || messageState.stealth.isEnabled && baseMeta.stealthEnabled.not()) {
        return
    }
    if (messageState.starterInThreadChat)
        return

    try {
        baseMeta.let { meta ->
            val message = getEventsInteractor.getEventVo(syncId = messageId, chatId = meta.chatId)
                    ?: return

            // In a thread the saved chat type is "thread", not meta.chatType.
            val type = if (meta.isThread) "thread" else meta.chatType
            replyInteractor
                .saveReply(
                    chatId = meta.chatId,
                    chatType = type,
                    chatName = meta.name,
                    message = message,
                )
                .await()
                .let {
                    // Selection is cleared only after saveReply succeeds, then the saved reply
                    // goes into baseMeta.
                    clearSelectedMessages()
                    reduceState { copy(baseMeta = meta.copy(reply = it)) }
                }
        }
    } catch (e: Throwable) {
        // Any failure is logged and shown as the default error toast, and the state is left
        // unchanged.
        Timber.e(e, "Can't send reply")
        sendEffect { ShowToastExtEffect.Default(R.string.default_error) }
    }
}
