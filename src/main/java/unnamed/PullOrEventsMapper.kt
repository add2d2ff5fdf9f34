package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor

// mode 0 applies downloaded attachment data, any other mode requests the chat's events history
class PullOrEventsMapper(
    val first: Any,
    val second: Any,
    val skipMe: Boolean,
    val mode: Int
) : Function<Any, Any> {

    /**
     * Arguments are untyped: first, second and the input must match the mode, or the casts throw
     * ClassCastException.
     */
    override fun apply(t: Any): Any {
        when (mode) {
            0 -> {
                val interactor = first as AttachmentPullInteractor
                val contact = second as Attachment
                val data = t as AttachmentData
                return interactor.applyDownloadedFile(contact, data.payload, data.preview, skipMe)
            }
            else -> {
                val chatId = first as String
                val interactor = second as GetEventsInteractor
                val chat = t as ChatDB
                // Asks for the latest 20 events going backward; the ignore-messages cutoff is null
                // when the chat has no settings.
                val request = EventsHistoryRequest(
                    chatId,
                    null,
                    null,
                    direction = "backward",
                    limit = 20,
                    lastIgnoreMessagesAt = chat.chatSettings?.lastIgnoreMessagesAt
                )
                // Mode 1 returns a Completable rather than a value, so the enclosing stream must
                // expect one.
                return interactor.eventsRepository
                    .requestHistory(skipMe, chat.myConnType, chat.myConnType, request)
                    .flatMapCompletable(ChatHistoryMapper(interactor, chat, 0))
            }
        }
    }
}
