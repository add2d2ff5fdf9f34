/*
 * A single Rx Function whose mapping is chosen by an integer kind, with two untyped constructor
 * values cast inside each branch to the types that branch needs. Kind 3 builds a forward view
 * object from a forward request and a profile. Kind 2 turns delete replies into one Completable.
 * Kind 1 refreshes a chat's last event from an optional message. Kind 0 handles history events as
 * online ones. Any other kind puts a file URI into attachment data. If kind does not match the
 * values passed in, apply fails with a ClassCastException.
 */
package unnamed

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.websocket.replies.EventDeleteReply
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.requests.MessageForward
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.exceptions.DeleteEventsException

/**
 * Which types first and second must hold depends on kind; kind 3 never reads second, and the
 * fallback branch never reads first.
 */
class ChatEventMapper(private val first: Any, private val second: Any, private val kind: Int) : Function<Any, Any> {

    // kind selects which mapping is applied to the emitted value
    @Throws(Exception::class)
    override fun apply(input: Any): Any {
        when (kind) {
            3 -> {
                val messageForward = first as MessageForward
                val chatId = messageForward.chatId
                val syncId = messageForward.syncId
                val senderHuid = messageForward.senderHuid
                val senderConnType = messageForward.senderConnType
                val forwardType = messageForward.forwardType
                var sourceName = messageForward.sourceName
                val positionName = (input as ProfileLiteVo).name
                // Channel forwards keep the request's own source name, and a null or empty name
                // becomes an empty string; every other forward type takes the profile's name
                // instead.
                if ("channel" == forwardType) {
                    sourceName = if (sourceName != null && !sourceName.isNullOrEmpty()) {
                        sourceName
                    } else {
                        ""
                    }
                } else {
                    sourceName = positionName
                }
                return MessageForwardVo(
                    chatId = chatId,
                    syncId = syncId,
                    senderHuid = senderHuid,
                    senderConnType = senderConnType,
                    senderName = sourceName,
                    insertedAt = messageForward.insertedAt
                )
            }
            2 -> {
                val eventDeleteInteractor =
                    first as EventDeleteInteractor
                val chatId = second as String
                val replies = input as List<EventDeleteReply>

                // Each reply is mapped by ResultMapper6 with kind 1, and the results are collected
                // into a list. That list is handed to MERGE_COMPLETABLES, and its result is cast
                // to Completable.
                val deleteCompletable = Observable.fromIterable(replies)
                    .map(ResultMapper6(eventDeleteInteractor, chatId, 1))
                    .toList()
                    .flatMapCompletable { MappingFunction4.MERGE_COMPLETABLES.apply(it) as Completable }
                // hasErrors is computed when apply runs, but the error is only raised after the
                // merged work completes. For example, with three replies and one of them carrying
                // errors, the merged Completable runs first and the chain then fails with
                // DeleteEventsException.
                val hasErrors = replies.any { reply -> reply.errors.isNotEmpty() }
                return deleteCompletable
                    .andThen(if (hasErrors) Completable.error(DeleteEventsException())
                        else Completable.complete())
            }
            1 -> {
                val updateLastEventInteractor = first as UpdateLastEventInteractor
                val chatId = second as String
                val optionalMessage = input as Optional<*>
                // An absent message only refreshes the view object; a present message is first
                // checked against the chat's last event using its insertedAt.
                return when {
                    optionalMessage.isPresent -> (optionalMessage.get() as MessageDB).let { message ->
                        when {
                            // When the check holds and the message affects sorting, only
                            // updateLastEventDataForMessage runs, with no updateOnlyVO afterwards.
                            // When the check holds without affectSorting, the last event is
                            // updated and then the view object is refreshed. The check may be
                            // evaluated twice.
                            updateLastEventInteractor.isLastEventAtOrBefore(chatId, message.insertedAt) && message.affectSorting ->
                                updateLastEventInteractor.updateLastEventDataForMessage(message)
                            updateLastEventInteractor.isLastEventAtOrBefore(chatId, message.insertedAt) ->
                                updateLastEventInteractor.updateLastEventForMessage(message)
                                    .andThen(updateLastEventInteractor.updateOnlyVO(chatId))
                            else ->
                                updateLastEventInteractor.updateOnlyVO(chatId)
                        }
                    }
                    else -> updateLastEventInteractor.updateOnlyVO(chatId)
                }
            }
            0 -> {
                val getEventsInteractor =
                    first as GetEventsInteractor
                val serverType = second as ServerType
                val events = input as List<Event>
                // Every event gets both boundaries set to 1 before handling, and the events are
                // changed in place, so the caller's list objects change as well.
                events.forEach { event ->
                    event.backwardBoundary = 1
                    event.forwardBoundary = 1
                }
                return getEventsInteractor.eventsHistoryHandler.handleEventsAsOnline(
                    events,
                    serverType.string
                )
            }
            else -> {
                val attachmentData = second as AttachmentData
                val file = input as File

                val uri = Uri.fromFile(file)
                // Only the payload that matches the type receives the URI, and image and document
                // both go into fileData. An unknown type returns the data unchanged, and a null
                // payload stays null because ?.copy is skipped.
                return when (attachmentData.type) {
                    "image" -> attachmentData.copy(fileData = attachmentData.fileData?.copy(uri = uri))
                    "video" -> attachmentData.copy(videoData = attachmentData.videoData?.copy(uri = uri))
                    "document" -> attachmentData.copy(fileData = attachmentData.fileData?.copy(uri = uri))
                    "contact" -> attachmentData.copy(contactData = attachmentData.contactData?.copy(uri = uri))
                    else -> attachmentData
                }
            }
        }
    }

}
