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
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor

class PhoenixExceptionHandler(
    private val phoenixExceptionEventBus: PhoenixExceptionEventBus,
    internal val downloadChatInteractor: DownloadChatInteractor,
    internal val stackHandler: StackHandler,
    internal val appEventStackHandler: AppEventStackHandler,
    internal val chatsDao: ChatsDao
) {

    /**
     * Runs in its own coroutine so the event collection is not held up while the chat downloads.
     */
    internal fun handleInvalidKeysException(chatId: String) {
        IOScope().launch {
            // Keys are invalidated and the silent logout runs before the chat is downloaded again
            // and handed to the stack handler.
            chatsDao.invalidateChatKeys(chatId)
            appEventStackHandler.silentLogout(tag = "ExchangeKeysHandler")
            // download chat again
            val chat = downloadChatInteractor.downloadChatInfoReactive(chatId).await()
            stackHandler.handleActionFirstTime(chat)
        }
    }

    /**
     * Each call starts another collector, so this should run once.
     */
    fun init(){
        // Only InvalidKeys is acted on; all other exceptions are ignored.
        phoenixExceptionEventBus.observeEvents()
            .asFlow()
            .onEach { exception ->
                when (exception) {
                    is InvalidKeys -> {
                        val chatId = exception.data.getAsString("group_chat_id")
                        handleInvalidKeysException(chatId)
                    }
                    else -> {}
                }
            }
            .catch { }
            .flowOnIO()
            .launchIn(IOScope())
    }
}
