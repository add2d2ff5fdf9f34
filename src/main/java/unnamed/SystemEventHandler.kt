/*
 * Handles a tap on a call start or call end system message. It finds the group call chat named in
 * the stored message payload, makes sure that chat is available and opens it. The type is first
 * checked on the in-memory message state, then the database row's eventType chooses which payload
 * class to parse. Any other type, a missing state or row, a null payload or a null group chat id
 * ends the handling with no effect.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.events.CallEndChatEvent
import ru.fenmevio.express.data.model.websocket.events.CallStartChatEvent
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class SystemEventHandler(
    private val viewModel: ChatViewModel,
    val event: ChatIntent.Messages.OnSystemEventClick,
) {

    suspend fun handle() {
        val messageState = viewModel.messagesState.getMessageStateIndexed(event.syncId)?.second
            ?: return
        val type = messageState.type

        if (type == MessageDB.EVENT_CALL_END || type == MessageDB.EVENT_CALL_START) {
            val messageDbo = viewModel.messagesDao.getBySyncId(event.syncId).awaitSingleOrNull()
                ?: return

            val groupCallChatId: String? = when {
                messageDbo.eventType == MessageDB.EVENT_CALL_END -> {
                    messageDbo.payload
                        ?.let {
                            viewModel.envelopeParser.fromJson(it, CallEndChatEvent.Payload::class.java)
                        }?.callGroupChatId
                }
                messageDbo.eventType == MessageDB.EVENT_CALL_START -> {
                    messageDbo.payload
                        ?.let {
                            viewModel.envelopeParser.fromJson(it, CallStartChatEvent.Payload::class.java)
                        }?.callGroupChatId
                }
                else -> null
            }

            groupCallChatId
                ?.let {
                    // Failures in getting the call chat are swallowed, and the chat is opened only
                    // after that request completes without error.
                    runCatching {
                        viewModel.getOrRequestCallChatInteractor.getOrRequestCallChat(it).await()

                        viewModel.launchChat(groupCallChatId)
                    }
                }
        }
    }
}
