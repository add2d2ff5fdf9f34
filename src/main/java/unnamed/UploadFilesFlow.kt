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

/**
 * Uploads every file as its own flow and merges them, so results arrive in completion order.
 */
suspend fun FilesComponentViewModel.uploadFilesFlow(
    files: List<FilesComponentFile>,
    contentType: Int
) {
    merge(
        files.map { file ->
            interactor.uploadFile(
                chatId = currentState.chatId,
                fileId = file.fileId,
                createdAtViaAttachmentParam = Date().time,
                createdAtViaAttachmentLocale = file.fileId,
                symKey = currentState.symKeyForFiles,
                attachmentData = when (contentType) {
                    // Content type codes 1 and 2 map to image, 3 and 4 to video, 5 to document;
                    // any other code becomes "not available".
                    1, 2 -> AttachmentData(
                        type = "image",
                        file = FileData(
                            localFilePath = file.previewUri,
                            fileUrl = null
                        )
                    )
                    3, 4 -> AttachmentData(
                        type = "video",
                        video = VideoData(
                            localPreviewPath = file.previewUri,
                            fileUrl = null,
                            quality = MediaQualityType.VideoQuality.Medium
                        )
                    )
                    5 -> AttachmentData(
                        type = "document",
                        file = FileData(
                            localFilePath = file.previewUri,
                            fileUrl = null
                        )
                    )
                    else -> AttachmentData(
                        type = "not available"
                    )
                },
                receipt = uuidUtil.random()
            ).catch {
                // Caught per file, so one failed upload marks only that file as Error and ends
                // just its flow without cancelling the others.
                updateFileState(
                    fileId = file.fileId,
                    fileLoadingState = FileLoadingState.Error
                )
            }
        }
    )
        .flowOnIO()
        .collect { uploadResult ->
            uploadResult
                .run {
                    // A result whose fileId is no longer in loadingFilesState gives null and is
                    // dropped.
                    currentState.loadingFilesState[fileId]?.let { currentLoadingFile ->
                        (currentLoadingFile.copy(
                            attachment = this
                        ))
                    }
                }
                ?.let { updatedLoadingFile ->
                    synchronized(currentState) {
                        // Works on a copy of the map and replaces only the entry for this fileId,
                        // keeping the rest.
                        val updatedLoadingFiles = currentState.loadingFilesState.toMutableMap().apply {
                            put(updatedLoadingFile.fileId, updatedLoadingFile)
                        }
                        reduceState(updateFilesStateReducer(updatedLoadingFiles))
                    }
                }
        }
}
