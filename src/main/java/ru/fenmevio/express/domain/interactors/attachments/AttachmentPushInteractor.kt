/*
 * Uploads attachments. pushAttachment waits for the payload to be saved as a file and for the
 * message's symmetric key to be looked up. It combines the two with
 * SharedFunctionsHolder.variantFour and hands the result to DispatchingFunction3, which yields the
 * upload Completable. Upload progress lives in AttachmentStreamingPushInteractor under the
 * attachment id, so clearing or reading it here acts on the same state that
 * AttachmentStateInteractor reads. pushAttachmentAndSendEvent adds a follow-up step after a
 * successful push.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Completable
import io.reactivex.Observable

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.AttachmentFileHash
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

import unnamed.DeferredActionRunner
import unnamed.DispatchingFunction3
import unnamed.SharedFunctionsHolder

/**
 * All dependencies are public properties. The helper objects built in pushAttachment and
 * pushAttachmentAndSendEvent receive this instance and work through them.
 */
class AttachmentPushInteractor(
    val messagesDao: MessagesDao,
    val attachmentsDao: AttachmentsDao,
    val messagesForSilentResponseDao: MessagesForSilentResponseDao,
    val fileHelper: FileHelper,
    val attachmentFileSaver: AttachmentFileSaver,
    val userStateProvider: UserStateProvider,
    val prefHelper: PreferencesHelper,
    val apiProvider: ApiProvider,
    val envelopeParser: EnvelopeParser,
    val attachmentSaveInteractor: AttachmentSaveInteractor,
    val attachmentStreamingPushInteractor: AttachmentStreamingPushInteractor,
    val attachmentEncryptor: AttachmentEncryptor,
    val attachmentCheckSum: AttachmentFileHash,
    val userTokenProvider: UserTokenProvider,
    val keysManager: KeysManager,
    val fileServiceLogger: FileServiceLogger,
    val retrofitErrorHelper: RetrofitErrorHelper,
    val eventBufferDBEventBus: EventBufferDBEventBus,
    val attachmentRestrictedReasonsDao: AttachmentRestrictedReasonsDao,
    val messageEventBus: MessageEventBus,
    val payloadEncryptor: PayloadEncryptor
) {
    fun clearLoadingProgress(attachmentId: String) {
        attachmentStreamingPushInteractor.clearLoadingProgress(attachmentId)
    }

    fun getLoadingProgress(attachmentId: String): Long {
        return attachmentStreamingPushInteractor.getLoadingProgress(attachmentId)
    }

    /**
     * combineLatest emits nothing until both the saved-file source and the key lookup have
     * emitted. flatMapCompletable then runs one upload per combined emission. The key is looked up
     * in MessagesDao by the attachment's syncId.
     */
    fun pushAttachment(attachment: Attachment): Completable {
        return Observable.combineLatest(
            attachmentSaveInteractor.savePayloadAsFile(attachment),
            messagesDao.getSymKeyBySyncId(attachment.syncId).toObservableOptional(),
            SharedFunctionsHolder.variantFour
        ).flatMapCompletable { DispatchingFunction3(this, 1).apply(it) as Completable }
    }

    /**
     * The DeferredActionRunner step runs only when the push completes. An error skips it and
     * passes on to the subscriber unchanged.
     */
    fun pushAttachmentAndSendEvent(attachment: Attachment): Completable {
        return pushAttachment(attachment)
            .doOnComplete(DeferredActionRunner(this, attachment, 2))
    }
}
