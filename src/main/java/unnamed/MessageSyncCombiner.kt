/*
 * Combines two RxJava values in one of two ways chosen by mode. Mode 1 treats both inputs as
 * KeyData and asks PayloadDecryptor to decrypt argument with their bodies. Any other mode treats
 * the inputs as an optional stored event and an optional attachment for the sync id in argument,
 * and returns a Completable. For that it rebuilds a MessageNewPayload from the event, hands it to
 * CreateStackDBInteractor.create and continues with EventAttachmentFunction. target and argument
 * are cast on every call, so their types must match the mode.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.BiFunction
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.model.KeyData

/**
 * target and argument are untyped; if one does not match mode, apply fails with a
 * ClassCastException.
 */
class MessageSyncCombiner(private val target: Any,
                          private val argument: Any?,
                          private val mode: Int):
    BiFunction<Any, Any, Any> {

    override fun apply(t: Any, t2: Any): Any {
        return when(mode) {
            // Mode 1 returns whatever decryptString gives; only the other modes build a
            // Completable here.
            1 -> {
                // decrypts the symmetric key with the public and secret key
                (target as PayloadDecryptor).decryptString(
                    (t as KeyData).body,
                    (t2 as KeyData).body,
                    argument as String
                )
            }
            else -> {
                // Every mode other than 1, including 0 and 2, takes this branch.
                val interactor = target as CreateStackDBInteractor
                val syncId = argument as String
                // Each Optional is unwrapped to a nullable value, and the nulls choose the
                // branches below.
                val attachment = (t2 as Optional<*>).getOrNull() as Attachment?
                val event = (t as Optional<*>).getOrNull() as MessageDB?
                if (event == null) {
                    // without a stored event only an attachment with a file id completes
                    if (attachment?.fileId != null) {
                        // Example: with no event and an attachment whose fileId is set, the
                        // combine succeeds and writes nothing.
                        Completable.complete()
                    } else {
                        // No event and either no attachment or one without a fileId fails with the
                        // sync id in the message; the error is returned as a Completable, not
                        // thrown.
                        Completable.error(NullPointerException("Event with syncId = $syncId is missing"))
                    }
                } else {
                    // The event's own syncId, not argument, goes into the payload and into create;
                    // argument only appears in the error message above.
                    val groupChatId = event.groupChatId
                    val eventSyncId = event.syncId
                    val type = event.type
                    val sender = event.sender
                    val body = event.body
                    // Stays null when there is no attachment, so the payload then carries none.
                    var messageAttachment: MessageAttachment? = null
                    if (attachment != null) {
                        // Each known type copies only the fields it uses into a fixed-order
                        // constructor call, with null in the other slots; image and video differ
                        // only in the last argument. Only video and voice pass attachment.duration
                        // last, and the other types pass 0L. An unknown type string yields a
                        // default MessageAttachment, not null.
                        messageAttachment = when (attachment.type) {
                            "link" -> MessageAttachment(
                                "link", attachment.fileId, null, null, null, null,
                                attachment.chunkSize, null, attachment.fileEncryptionAlgo, null, null, null,
                                attachment.url, attachment.urlTitle, attachment.urlText, attachment.preview,
                                null, null, null, null, null, null, null, null, null, 0L
                            )
                            "image" -> MessageAttachment(
                                "image", attachment.fileId, attachment.payload, attachment.name,
                                attachment.size, attachment.mimeType, attachment.chunkSize, attachment.fileHash,
                                attachment.fileEncryptionAlgo, null, null, null, null, null, null, null, null,
                                null, null, null, null, attachment.preview, attachment.filePreviewWidth,
                                attachment.filePreviewHeight, attachment.blurPreviewFile, 0L
                            )
                            "video" -> MessageAttachment(
                                "video", attachment.fileId, attachment.payload, attachment.name,
                                attachment.size, attachment.mimeType, attachment.chunkSize, attachment.fileHash,
                                attachment.fileEncryptionAlgo, null, null, null, null, null, null, null, null,
                                null, null, null, null, attachment.preview, attachment.filePreviewWidth,
                                attachment.filePreviewHeight, attachment.blurPreviewFile, attachment.duration
                            )
                            "voice" -> MessageAttachment(
                                "voice", attachment.fileId, attachment.payload, attachment.name,
                                attachment.size, attachment.mimeType, attachment.chunkSize, attachment.fileHash,
                                attachment.fileEncryptionAlgo, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, attachment.duration
                            )
                            "document" -> MessageAttachment(
                                "document", attachment.fileId, attachment.payload, attachment.name,
                                attachment.size, attachment.mimeType, attachment.chunkSize, attachment.fileHash,
                                attachment.fileEncryptionAlgo, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, 0L
                            )
                            "contact" -> MessageAttachment(
                                "contact", attachment.fileId, null, null, null, null,
                                attachment.chunkSize, attachment.fileHash, attachment.fileEncryptionAlgo,
                                attachment.payload, attachment.name, attachment.preview,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, 0L
                            )
                            "location" -> MessageAttachment(
                                "location", attachment.fileId, null, null, null, null,
                                attachment.chunkSize, null, attachment.fileEncryptionAlgo, null, null, null,
                                null, null, null, null, attachment.name, attachment.preview, null,
                                attachment.locationLat, attachment.locationLng, null, null, null, null, 0L
                            )
                            else -> MessageAttachment()
                        }
                    }
                    val reply = event.reply
                    val forward = event.forward
                    val mentions = event.mentions
                    val latitude = event.latitude
                    val longitude = event.longitude
                    // event.timestamp is taken as milliseconds since the epoch, as
                    // java.util.Date(long) expects.
                    val date = Date(event.timestamp)
                    // The symmetric key and algorithm name come from the stored event, and
                    // PlainAlgo.fromString maps the name before create runs. create's result is
                    // then flattened into a Completable by EventAttachmentFunction in mode 1, with
                    // the same interactor, event and attachment.
                    interactor.create(
                        MessageNewPayload(
                            groupChatId, eventSyncId, type, sender, body, mentions,
                            messageAttachment, latitude, longitude, date, reply, forward
                        ),
                        event.syncId,
                        event.symKey,
                        PlainAlgo.fromString(event.algo)
                    ).flatMapCompletable(EventAttachmentFunction(interactor, event, attachment, 1))
                }
            }
        }
    }
}
