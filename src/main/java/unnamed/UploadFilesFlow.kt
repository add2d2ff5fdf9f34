/*
 * Uploads a batch of files concurrently and folds each upload result into the screen's
 * loading-files map. Each file becomes an AttachmentData chosen by contentType and starts its own
 * upload flow, and the flows are merged so results arrive in any order. A failed upload marks only
 * its own file as Error.
 */
package unnamed

import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.merge
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.message.attachment.FileData
import ru.fenmevio.express.data.model.message.attachment.VideoData
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType
import ru.fenmevio.express.ui.screens.files_component.FilesComponentViewModel
import ru.fenmevio.express.ui.screens.files_component.item.FileLoadingState
import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFile

suspend fun FilesComponentViewModel.uploadFilesFlow(
    files: List<FilesComponentFile>,
    contentType: Int
) {
    // The map runs eagerly, so every uploadFile call, createdAt and attachmentId is produced
    // before merge starts collecting.
    merge(
        *files.map { file ->
            val attachmentData = when (contentType) {
                // contentType 1 or 2 gives an image attachment whose FileData points at previewUri
                // with no preview, 3 or 4 a Medium-quality video, and 5 a document.
                1, 2 -> AttachmentData(
                    type = "image",
                    fileData = FileData(
                        uri = file.previewUri,
                        preview = null
                    )
                )
                3, 4 -> AttachmentData(
                    type = "video",
                    videoData = VideoData(
                        uri = file.previewUri,
                        preview = null,
                        sendQuality = MediaQualityType.VideoQuality.Medium
                    )
                )
                5 -> AttachmentData(
                    type = "document",
                    fileData = FileData(
                        uri = file.previewUri,
                        preview = null
                    )
                )
                else -> AttachmentData(
                    type = "not available"
                )
            }
            // The file id keys loadingFilesState and is sent as the sync id, so progress events
            // find their entry.
            filesComponentInteractor.uploadFile(
                chatId = currentState.chatId,
                syncId = file.fileId,
                createdAt = Date().time,
                name = null,
                type = attachmentData.type,
                data = attachmentData,
                attachmentId = uuidUtil.random()
            ).catch {
                // catch ends only this file's flow, so the merged flow and the other uploads keep
                // running.
                updateFileState(
                    fileId = file.fileId,
                    newState = FileLoadingState.Error
                )
            }
        }.toTypedArray()
    )
        .flowOnIO()
        .collect { uploadResult ->
            uploadResult
                .run {
                    // A result whose syncId is no longer in loadingFilesState gives null and is
                    // dropped.
                    currentState.loadingFilesState[syncId]?.let { currentLoadingFile ->
                        (currentLoadingFile.copy(
                            payload = this
                        ))
                    }
                }
                ?.let { updatedLoadingFile ->
                    synchronized(stateLock) {
                        // The map is copied and edited, so the current state's map is never
                        // changed in place.
                        val updatedLoadingFiles = currentState.loadingFilesState.toMutableMap().apply {
                            put(updatedLoadingFile.fileId, updatedLoadingFile)
                        }
                        // Holding stateLock makes reading currentState and reducing one step for
                        // other code using that lock. For example, results for ids a and b each
                        // replace only their own entry's payload.
                        reduceState(LoadingFilesStateReducer(updatedLoadingFiles))
                    }
                }
        }
}
