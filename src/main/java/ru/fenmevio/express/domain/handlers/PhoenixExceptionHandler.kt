/*
 * Watches the exception event bus and repairs a chat whose keys were reported invalid. Nothing is
 * observed until init() is called. On an invalid-keys event, the chat's stored keys are
 * invalidated and the chat, or a thread's parent chat, is requested again. After that,
 * stackHandler and appEventStackHandler are released. Errors from the event stream are swallowed
 * by catch, and failures during the reload are logged.
 */
package ru.fenmevio.express.domain.handlers

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEvent
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import timber.log.Timber

class PhoenixExceptionHandler(
    private val phoenixExceptionEventBus: PhoenixExceptionEventBus,
    internal val downloadChatInteractor: DownloadChatInteractor,
    internal val stackHandler: StackHandler,
    internal val appEventStackHandler: AppEventStackHandler,
    internal val chatsDao: ChatsDao
) {

    internal fun handleInvalidKeysException(chatId: String) {
        // Each event launches its own coroutine in a new IOScope, so two events for different
        // chats can be handled at the same time.
        IOScope().launch {
            // Keys are invalidated before the chat is downloaded again. A thread is downloaded
            // through its parent chat.
            chatsDao.invalidateChatKeys(chatId)
            val downloadChatId = chatsDao.getParentChatIdForThread(chatId) ?: chatId
            // Only the download and the releases are inside runCatching. If the download fails,
            // neither handler is released and the error is logged.
            runCatching {
                downloadChatInteractor.requestAndHandleChat(downloadChatId).await()
                stackHandler.release()
                // The app event stack is released with the original chatId, even when the download
                // used the parent chat.
                appEventStackHandler.release(chatId)
            }.onFailure { Timber.e(it) }
        }
    }

    fun init(){
        // Only invalid keys are acted on; all other exceptions are ignored.
        phoenixExceptionEventBus.observeEvents()
            .asFlow()
            .onEach { exception ->
                when (exception) {
                    is PhoenixExceptionEvent.InvalidKeysExceptionEvent -> {
                        handleInvalidKeysException(exception.chatId)
                    }
                    else -> {}
                }
            }
            .catch { }
            .flowOnIO()
            .launchIn(IOScope())
    }
}
