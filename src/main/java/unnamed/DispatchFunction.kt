/*
 * Implements an RxJava Function whose behaviour depends on kind: building attachment data from a
 * file-save response, applying an events-changes reply, saving a reloaded event, or mapping a
 * reply to its view object. first and second hold each branch's captured values, and input is the
 * upstream item. The result is either a plain object or a Completable that the caller must
 * subscribe to.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.encryption.EncryptedAttachment
import ru.fenmevio.express.data.model.files.FileSaveResponse
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.data.model.websocket.replies.EventsChangesReply
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.to_db.MapResult

/**
 * The kind value decides both the branch and how first, second and input are cast; a wrong pairing
 * throws ClassCastException.
 */
class DispatchFunction(val first: Any, val second: Any, val kind: Int) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        return when(kind) {
            0-> {
                // preview is null when the response has no contentShapes; the attachment supplies
                // the file id and mime type, and the encrypted attachment supplies the symmetric
                // key.
                val content = (input as FileSaveResponse).file.content
                val preview = input.file.contentShapes?.preview
                val fileId = (first as Attachment).fileId
                val mimeType = first.mimeType
                val symKey = (second as EncryptedAttachment).symKey
                AttachmentData(content, fileId, mimeType = mimeType, preview = preview, symKey = symKey)
            }
            1-> {
                val interactor = first as EventsChangesInteractor
                val connType = second as String
                val eventsChangesReply = input as EventsChangesReply
                // Each change is mapped to sorted sequence numbers, the results are collected into
                // one list, and mergeSortedEventSeqNums merges them. The doOnComplete side effects
                // run only after that Completable finishes without error.
                Observable.fromIterable(eventsChangesReply.changes).map(interactor.eventChangedInteractor::mapEventChangedToSortedEventSeqNums)
                    .toList().flatMapCompletable(::mergeSortedEventSeqNums).doOnComplete {
                        interactor.storeInfoAboutNotDeliveredEvents(eventsChangesReply)
                        // Delivery responses are sent only when the connection type equals the
                        // WebSocket constant.
                        if (connType == Const.Connection.WebSocket) interactor.sendDeliveryResponse(
                            eventsChangesReply.changes
                        )
                        for (change in eventsChangesReply.changes) interactor.eventChangedInteractor.processChange(
                            change
                        )
                    }
            }
            2-> {
                val id = first as String
                val interactor = second as ReloadEventInteractor
                val mapResult = input as MapResult
                mapResult.message.syncId = id
                val attachment = mapResult.attachment
                // The attachment is inserted only when it exists and its sync id is not stored
                // yet. In both cases the message is then saved and its stealth-mode timer is
                // added, in that order.
                if (attachment != null && !interactor.attachmentsDao.isSyncIdExists(attachment.syncId))
                    interactor.attachmentsDao.insert(attachment).andThen(
                        interactor.putChatEventInteractor.save(mapResult.message)
                    ).andThen(interactor.stealthModeInteractor.addTimer(mapResult.message))
                else Completable.complete().andThen(interactor.putChatEventInteractor.save(mapResult.message))
                    .andThen(interactor.stealthModeInteractor.addTimer(mapResult.message))
            }
            else-> {
                // Any other kind passes input as the string argument and null as the third.
                val replyVo = (first as ChatDbToVoMapper).replyInteractor.replyToReplyVo(
                    second as Reply, (input as String), null)
                replyVo
            }
        }
    }
}
