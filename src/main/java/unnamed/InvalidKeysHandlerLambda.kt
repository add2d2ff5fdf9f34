/*
 * Recovers from an invalid-keys error on a thread by redownloading its parent chat, or the thread
 * itself when it has no parent, then releasing the stack handlers.
 */
package unnamed

import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler

import timber.log.Timber

internal class InvalidKeysHandlerLambda {

    suspend fun PhoenixExceptionHandler.handleInvalidKeys(threadId: String) {
        val chatId = chatsDao.getParentChatIdForThread(threadId)
            ?: threadId

        // Failures inside this block are logged, not rethrown.
        runCatching {
            downloadChatInteractor
                .requestAndHandleChat(chatId)
                .await()

            stackHandler.release()
            appEventStackHandler.release(threadId)

            Timber.d("Handled InvalidKeysException, chatId: $threadId")
        }.onFailure { Timber.e(it) }
    }

}
