/*
 * An RxJava Function whose work is chosen by kind. Kind 0 turns an optional stored attachment of a
 * message into an Observable of an optional MessageAttachment. Any other kind maps a user profile
 * plus a list of ContactDB rows to database form through the profiles interactor. The two
 * constructor arguments are untyped and are cast on each call according to kind, so the caller
 * must pass a MessageDB and an EventEditInteractor for kind 0, or a ProfilesInteractor and a
 * UserProfileV3 otherwise. The input t must likewise be an Optional for kind 0 and a List for the
 * rest, or apply throws ClassCastException.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.profile.UserProfileV3
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class AttachmentOrProfileMapper(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
) : Function<Any, Any> {
    /**
     * Returns an Observable for kind 0 and the mapper's own result for every other kind, so
     * callers see different result types depending on kind.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                val message = first as MessageDB
                val interactor = second as EventEditInteractor
                // For kind 0 the upstream value is the stored attachment of the message, possibly
                // absent.
                val attachmentBody = t as Optional<*>
                return when {
                    // An absent attachment is an error only when the message claims to have one.
                    // An absent attachment on a message without one falls through to the mapping
                    // below, where it yields a null messageAttachment.
                    attachmentBody.isNotPresent() && message.hasAttachment ->
                        Observable.error(
                            IllegalStateException("no attachment for event ${message.syncId}")
                        )
                    else -> {
                        // Each type copies only the fields it uses. Links always get chunkSize 0.
                        // Contacts take the contact file from payload, and locations use preview for both
                        // description and address. Unknown types map to null instead of
                        // failing.
                        val attachment = attachmentBody.orNull as Attachment?
                        val messageAttachment = if (attachment == null) null else when (attachment.type) {
                            "link" -> MessageAttachment(type = "link", title = attachment.urlTitle,
                                url = attachment.url, description = attachment.urlText, image = attachment.preview,
                                fileEncryptionAlgo = attachment.fileEncryptionAlgo, fileId = attachment.fileId,
                                chunkSize = 0)
                            "image" -> MessageAttachment(type = "image",
                                file = attachment.payload, fileName = attachment.name, fileSize = attachment.size, fileMimeType = attachment.mimeType,
                                chunkSize = attachment.chunkSize, fileHash = attachment.fileHash,
                                filePreview = attachment.preview, filePreviewWidth = attachment.filePreviewWidth, filePreviewHeight = attachment.filePreviewHeight,
                                blurPreviewFile = attachment.blurPreviewFile, fileEncryptionAlgo = attachment.fileEncryptionAlgo)
                            "video" -> MessageAttachment(type = "video",
                                file = attachment.payload, fileName = attachment.name, fileSize = attachment.size, fileMimeType = attachment.mimeType,
                                chunkSize = attachment.chunkSize, fileHash = attachment.fileHash,
                                filePreview = attachment.preview, filePreviewWidth = attachment.filePreviewWidth, filePreviewHeight = attachment.filePreviewHeight,
                                blurPreviewFile = attachment.blurPreviewFile, duration = attachment.duration, fileEncryptionAlgo = attachment.fileEncryptionAlgo)
                            "voice" -> MessageAttachment(type = "voice",
                                file = attachment.payload, fileSize = attachment.size, fileHash = attachment.fileHash,
                                fileMimeType = attachment.mimeType, chunkSize = attachment.chunkSize, duration = attachment.duration,
                                fileEncryptionAlgo = attachment.fileEncryptionAlgo)
                            "document" -> MessageAttachment(type = "document",
                                file = attachment.payload, fileName = attachment.name, fileSize = attachment.size, fileMimeType = attachment.mimeType,
                                chunkSize = attachment.chunkSize, fileHash = attachment.fileHash,
                                fileEncryptionAlgo = attachment.fileEncryptionAlgo)
                            "contact" -> MessageAttachment(type = "contact",
                                contactName = attachment.name, contactFile = attachment.payload, contactImage = attachment.preview,
                                chunkSize = attachment.chunkSize, fileHash = attachment.fileHash,
                                fileEncryptionAlgo = attachment.fileEncryptionAlgo)
                            "location" -> MessageAttachment(type = "location",
                                locationName = attachment.name, description = attachment.preview, locationAddress = attachment.preview,
                                locationLatitude = attachment.locationLat, locationLongitude = attachment.locationLng,
                                chunkSize = attachment.chunkSize, fileEncryptionAlgo = attachment.fileEncryptionAlgo)
                            else -> null
                        }
                        // Both a missing attachment and an unrecognised type end up here as null
                        // passed to Optional.of, so neither is signalled as an error downstream.
                        Observable.just(Optional.of(messageAttachment))
                    }
                }
            }
            else -> {
                // Any kind other than 0 takes this branch, so kind 1 and kind 7 behave the same.
                val interactor = first as ProfilesInteractor
                val user = second as UserProfileV3
                val devices = t as List<ContactDB>
                // The mapper's result is returned as is, not wrapped in an Observable as in the
                // kind 0 branch.
                return interactor.profilesMapper.mapProfileToDb(user, devices)
            }
        }
    }
}
