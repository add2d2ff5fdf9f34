/*
 * Starts an attachment upload when a Boolean visibility flag arrives, choosing between an
 * encrypt-then-upload pipeline over temp files and a streaming upload. Both branches share one
 * tail: items are mapped with the file hash, errors are handed to DispatchingMapper, and dispose
 * and completion trigger further actions on the interactor.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Objects
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor

class AttachmentUploadFunction2(
    private val interactor: AttachmentPushInteractor,
    private val attachment: Attachment,
    private val symKeyStr: String?,
    private val connType: ServerType,
    private val fileHash: String
): Function<Boolean, Observable<*>> {

    override fun apply(isVisible: Boolean): Observable<*> {
        interactor.fileServiceLogger.addLog("Start uploading", attachment)
        // An explicit symKeyStr takes precedence over the attachment's stored key; if both are
        // null, requireNonNull throws before any Observable is built, so apply itself fails.
        val key: String = Objects.requireNonNull<String>(symKeyStr ?: attachment.symKey, "Sym key for attachment is null")
        // The temp-file path runs only when all three hold: V3 file service preference off,
        // connection not RTS, and CTS file service version below 3; any one failing selects
        // streaming.
        return if (!interactor.prefHelper.isFileServiceV3
            && connType != ServerType.RTS
            && interactor.userStateProvider.fileServiceCtsVersion < 3
        ) {
            // combineLatest passes the full and preview temp files to EncryptFunction with the
            // key, and its output is flat-mapped by AttachmentFlatMapper.
            Observable.combineLatest(
                interactor.attachmentFileSaver.createTempFile(attachment.attachmentId),
                interactor.attachmentFileSaver.createTempFile(
                    attachment.attachmentId,
                    preview = true
                ),
                EncryptFunction(interactor, attachment, key)
            )
                .flatMap(
                    AttachmentFlatMapper(
                        interactor, attachment,
                        fileHash, isVisible, key
                    )
                )
                .doOnComplete(AttachmentCompleteAction(interactor, attachment, 1))
        } else {
            interactor.attachmentStreamingPushInteractor
                .upload(attachment, isVisible, fileHash, connType, key)
        }.map(MappingFunction(fileHash, 0))
            .onErrorResumeNext { error: Throwable -> DispatchingMapper(interactor, attachment, 0).apply(error) as Observable<Any> }
            .doOnDispose(MultiTaskAction(interactor, attachment, 2))
            .doOnComplete(DeferredEventAction3(interactor, attachment, 1))
    }

}
