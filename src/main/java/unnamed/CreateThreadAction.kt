/*
 * Turns the first selected message of a ChatViewModel into a new thread and opens it. It shows a
 * loading state while working and a toast on failure. On every path past the empty check, it
 * finally returns to idle and clears the selection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.LoadingState
import timber.log.Timber

class CreateThreadAction(val model: ChatViewModel) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val messageIds = model.messagesState.selectedMessages.keys
        try {
            // With no selection it returns at once, so the loading state is never set and the idle
            // reset and clearing below are skipped.
            val syncId = messageIds.firstOrNull() ?: return
            model.reduceState { copy(loadingState = LoadingState.Loading()) }
            model.threadsInteractor.createNewThreadBySyncId(model.currentState.baseMeta.chatId, syncId)
            model.launchChat(syncId)
        } catch (error: Throwable) {
            // Errors from creating or launching the thread are logged and turned into a toast
            // instead of propagating.
            Timber.e(error)
            model.sendEffect { ChatEffect.ShowToast(R.string.chat_thread_error_create_thread) }
        }
        // Reached after success or a caught error.
        model.reduceState { copy(loadingState = LoadingState.Idle) }
        model.clearSelectedMessages()
    }

}
