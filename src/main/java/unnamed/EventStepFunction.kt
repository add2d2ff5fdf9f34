/*
 * Acts as a reactive mapping step whose work is chosen by kind. Kind 0 encrypts the captured
 * string for an attachment's chat. Kind 1 requests one event's info and hands the response to
 * EventInfoResponseHandler. Any other kind re-sends an event edit of type "link". The target,
 * extra and input must match the kind, or the casts throw ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushStateInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader

/** [kind] selects which captured target handles the mapped value. */
class EventStepFunction(
    private val target: Any,
    private val value: String,
    private val extra: Any,
    private val kind: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any =
        when (kind) {
            0 -> {
                val interactor = target as StreamingPushStateInteractor
                val attachment = extra as Attachment
                // The input "global" selects the global-chat keys, and any other string falls back
                // to the chat keys.
                val chatType = input as String
                interactor.payloadEncryptor.encryptPayloadSk(
                    value,
                    attachment.groupChatId,
                    attachment.fileEncryptionAlgo,
                    when (chatType) {
                        "global" -> PayloadEncryptor.KeysType.GLOBAL_CHAT
                        else -> PayloadEncryptor.KeysType.CHAT
                    }
                )
            }
            1 -> {
                val interactor = target as ReloadEventInteractor
                val syncId = extra as String
                val eventDB = input as MessageDB
                val chat = interactor.chatDao.getByIdBlocking(value)
                // If no chat is stored under value, the step yields a failed Completable instead
                // of throwing.
                if (chat != null) {
                    // The request asks about exactly one event, identified by syncId, within the
                    // chat named by value.
                    val request = EventInfoRequest(value, listOf(syncId))
                    interactor.eventsApi.requestEventInfo(chat.active, chat.myConnType, request)
                        .flatMapCompletable(EventInfoResponseHandler(interactor, eventDB, chat, syncId, value))
                } else {
                    Completable.error(IllegalStateException("Reload event error: chat is null"))
                }
            }
            else -> {
                val loader = target as EventLinkAttachmentLoader
                val message = extra as MessageDB
                // The message's body and mentions are passed on unchanged with the type "link".
                // The update's emitted value is discarded, so the step only signals completion or
                // error.
                loader.eventEditInteractor.updateEvent(
                    value,
                    message.syncId,
                    message.body,
                    message.mentions,
                    "link"
                ).ignoreElement()
            }
        }
}
