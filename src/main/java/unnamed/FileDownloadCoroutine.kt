/*
 * Opens a file from a files component, or starts downloading it first. It reads the stored state
 * for the file's syncId. A payload with loading state 6 goes straight to the reader. Otherwise it
 * builds a placeholder attachment and records it in the view model state as loading from zero. It
 * then launches the download flow in the view model scope, so this method returns before the
 * download finishes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.files_component.FilesComponentViewModel
import ru.fenmevio.express.ui.screens.files_component.item.FileLoadingState
import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFile

class FileDownloadCoroutine(
    val viewModel: FilesComponentViewModel,
    val mode: FilesComponentMode,
    val chatId: String
) {
    suspend fun invoke() {
        // The cast throws ClassCastException unless mode is Download; after it succeeds, the later
        // mode.file reads compile through smart cast.
        val loadingFile = viewModel.filesComponentInteractor.getFileState(
            (mode as FilesComponentMode.Download).file.syncId
        )
        val payload = loadingFile?.payload
        // Loading state 6: the file is already loaded, open it directly
        if (payload != null && payload.loadingState == 6) {
            viewModel.openReader(payload)
        } else {
            // Copies every field from mode.file except loadingState, which is forced to -1, and
            // attachmentId, which reuses the stored payload's id when there is one so the same
            // attachment row is kept, or else takes a fresh random id.
            val placeholder = Attachment(
                attachmentId = payload?.attachmentId ?: UuidUtil().random(),
                groupChatId = mode.file.groupChatId,
                syncId = mode.file.syncId,
                type = mode.file.type,
                loadingState = -1,
                insertedAt = mode.file.insertedAt,
                fileId = mode.file.fileId,
                payload = mode.file.payload,
                name = mode.file.name,
                preview = mode.file.preview,
                size = mode.file.size,
                mimeType = mode.file.mimeType,
                filePreviewWidth = mode.file.filePreviewWidth,
                filePreviewHeight = mode.file.filePreviewHeight,
                url = mode.file.url,
                chunkSize = mode.file.chunkSize,
                fileHash = mode.file.fileHash,
                fileEncryptionAlgo = mode.file.fileEncryptionAlgo
            )
            // Copies the current map so the old state object is not changed before reduceState
            // swaps in the new one; an existing entry for the same syncId is replaced.
            val fileMap = viewModel.currentState.loadingFilesState.toMutableMap()
            fileMap[placeholder.syncId] = FilesComponentFile(
                placeholder.syncId,
                false,
                null,
                placeholder,
                FileLoadingState.Loading(0L),
                null,
                null
            )
            // The symmetric key is stored next to the loading map, so a missing payload sets it to
            // null for every file, not just this one.
            viewModel.reduceState {
                copy(
                    symKeyForFiles = payload?.symKey,
                    loadingFilesState = fileMap
                )
            }
            // The stored symKey goes to the downloader, or null when nothing is stored; the flow
            // runs on IO and is tied to viewModelScope, so clearing the view model cancels it.
            viewModel.filesComponentInteractor.downloadFile(
                chatId,
                placeholder.syncId,
                placeholder.insertedAt,
                payload?.symKey,
                viewModel.toMessageAttachment(placeholder),
                false
            ).catch {
                // Any failure in the flow marks only this syncId as Error; the exception itself is
                // not passed on.
                viewModel.updateFileState(
                    placeholder.syncId,
                    FileLoadingState.Error
                )
            }.flowOnIO().launchIn(viewModel.viewModelScope)
        }
    }
}
