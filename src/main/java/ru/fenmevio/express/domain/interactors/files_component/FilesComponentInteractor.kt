/*
 * Connects stored attachment rows, transfer control and opening for a chat's files. downloadFile
 * and uploadFile each obtain an Attachment, start its transfer through the load starter with true,
 * and emit it once. Both return cold Flows, so none of these steps runs until a collector
 * subscribes. Lookups read rows from the DAO and turn them into UI state, while progress arrives
 * from the event bus filtered by chat id. Rx sources are bridged into coroutines with the await
 * helpers.
 */
package ru.fenmevio.express.domain.interactors.files_component

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper
import ru.fenmevio.express.exceptions.BadAttachmentTypeException
import ru.fenmevio.express.ui.screens.chat.domain.AttachmentState
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper

class FilesComponentInteractor(
    val attachmentsDao: AttachmentsDao,
    val messageStateMapper: MessageStateMapper,
    val attachmentOpenHelper: AttachmentOpenHelper,
    val attachmentHandleInteractor: AttachmentHandleInteractor,
    val attachmentSaveInteractor: AttachmentSaveInteractor,
    val attachmentLoadStarter: AttachmentLoadStarter,
    val attachmentLoadEventBus: AttachmentLoadEventBus,
    val attachmentDeleteInteractor: AttachmentDeleteInteractor
) {
    suspend fun getFileState(fileId: String): AttachmentState? {
        // An empty result from the DAO becomes null through awaitSingleOrNull, so a missing row
        // yields null instead of an exception.
        return attachmentsDao
            .getByFileId(fileId)
            .awaitSingleOrNull()?.let {
                messageStateMapper.buildAttachmentState(it, null, -1, -1)
            }
    }

    @ExperimentalCoroutinesApi
    fun observeLoading(chatId: String): Flow<AttachmentLoadEvent> = attachmentLoadEventBus
        .observeEventsByChatId(chatId)
        .asFlow()

    /**
     * Returns one entry per id, in input order, with null wherever no row exists. Lookups run one
     * after another, and each id is treated as a file id.
     */
    suspend fun getFilesState(syncIds: List<String>) = syncIds.map { getFileState(it) }

    fun downloadFile(
        chatId: String,
        syncId: String,
        createdAt: Long,
        name: String?,
        attachment: MessageAttachment,
        initialStreaming: Boolean
    ): Flow<Attachment> = flow {
        // A null result from the mapper is turned into BadAttachmentTypeException, which reaches
        // the collector. A null attachment type is passed on as an empty string.
        val saved = attachmentHandleInteractor.map(
            attachment, chatId, syncId, attachment.type ?: "",
            createdAt, name, initialStreaming
        ) ?: throw BadAttachmentTypeException()
        // The row is stored before the transfer starts, and the Attachment is emitted only after
        // both steps complete.
        attachmentsDao.insert(saved).await()

        attachmentLoadStarter.start(saved, true)

        emit(saved)
    }

    suspend fun setFileLoadingState(syncId: String, loadingState: Int) {
        attachmentsDao.updateLoadingState(syncId, loadingState).await()
    }

    fun openFile(attachment: Attachment) {
        attachmentOpenHelper.openAttachment(attachment, true)
    }

    /**
     * Takes an attachment id, whereas the other mutating calls are keyed by sync id.
     */
    fun stopLoading(attachmentId: String) = attachmentLoadStarter.stop(attachmentId)

    fun uploadFile(
        chatId: String,
        syncId: String,
        createdAt: Long,
        name: String?,
        type: String?,
        data: AttachmentData,
        attachmentId: String
    ): Flow<Attachment> = flow {
        // awaitFirst takes the first item and throws if the source completes without emitting one.
        val attachment = attachmentSaveInteractor.saveAttachment(
            chatId, syncId, attachmentId, createdAt, name,
            data, false, type, false
        ).awaitFirst()

        attachmentLoadStarter.start(attachment, true)

        emit(attachment)
    }

    suspend fun deleteFile(syncId: String) {
        attachmentDeleteInteractor
            .deleteBySyncId(syncId)
            .await()
    }
}
