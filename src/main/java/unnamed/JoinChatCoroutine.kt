/*
 * Sends the join request for the current chat, or for a thread's parent chat followed by a thread
 * subscription. The input is marked as joining before any request, and that flag is cleared if a
 * request throws.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.exceptions.ChatMembersLimitException
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import kotlin.coroutines.cancellation.CancellationException

/** Joins the chat (or its parent chat and thread subscription) and reports failures as effects. */
suspend fun joinChatCoroutine(viewModel: ChatViewModel) {
    viewModel.reduceState(NotMemberTrueReducer)
    try {
        val parentChatId = viewModel.baseMeta.parentChatId
        // Without a parent the chat itself is joined; with one, the parent is joined first and the
        // subscribe request runs only if that join did not throw.
        if (parentChatId == null) {
            viewModel.catalogInteractor.sendChatJoinRequest(viewModel.currentState.baseMeta.chatId)
        } else {
            viewModel.catalogInteractor.sendChatJoinRequest(parentChatId)
            viewModel.subscribeThreadInteractor.sendSubscribeThreadRequest(
                parentChatId,
                viewModel.baseMeta.chatId
            )
        }
    } catch (error: Throwable) {
        viewModel.reduceState(NotMemberFalseReducer)
        // Cancellation is rethrown after the flag reset, so the coroutine stops without showing
        // any error.
        if (error is CancellationException) throw error
        if (error is ChatMembersLimitException) {
            viewModel.sendEffect {
                // Both the member-limit dialog type here and the toast text below depend on
                // whether the chat type is "channel".
                val type = if (viewModel.currentState.baseMeta.chatType == "channel") {
                    EncryptDialogType.ENCRYPT_OPEN_CHANNEL_LIMIT
                } else {
                    EncryptDialogType.ENCRYPT_OPEN_CHAT_LIMIT
                }
                ChatEffect.ShowEncryptionDialogOnJoin(type)
            }
        } else {
            val resId = if (viewModel.baseMeta.chatType == "channel") {
                R.string.corp_chats_error_join_channel
            } else {
                R.string.corp_chats_error_join
            }
            viewModel.sendEffect { ChatEffect.ShowToast(resId) }
        }
    }
}
