/*
 * Loads one attachment by id and turns it into a full-screen media item. The coroutine fetches the
 * attachment, builds the item, points the view state at it, appends it to the loaded items and
 * then requests its payload load. A failed fetch sends an error toast effect and returns before
 * any state or item list changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem
import java.io.File

class LoadFullScreenMediaCoroutine(
    private val viewModel: FullScreenMediaViewModel,
    private val attachmentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            val attachment = try {
                viewModel.fullScreenMediaInteractor.getAttachment(attachmentId)
            } catch (e: Exception) {
                viewModel.sendEffect {
                    FullScreenImageEffect.ShowToast(
                        R.string.full_screen_img_error_loading_image
                    )
                }
                return
            }

            // With no local payload, file is null: getUriByUrlOrFile receives that null and the
            // message type stays null.
            val file = attachment.localPayload?.let { File(it) }
            // The id concatenates attachmentId and fileId, so "a1" and "f2" give "a1f2".
            // currentMediaItemId below is built the same way, so it matches this item. The item
            // starts with loadStatus NOT_LOADED while loadInfoStatus is already LOADED.
            val item = FullScreenMediaItem(
                id = attachment.attachmentId + attachment.fileId,
                attachmentId = attachment.attachmentId,
                attachmentSyncId = attachmentId,
                toolbarTitle = null,
                toolbarSubtitle = null,
                name = attachment.name,
                payloadUri = viewModel.fileHelper.getUriByUrlOrFile(
                    attachment.url,
                    file
                ),
                payloadUrl = attachment.url,
                messageType = file?.let { viewModel.getMessageType(it) },
                chatId = null,
                loadStatus = FullScreenMediaItem.LoadStatus.NOT_LOADED,
                loadInfoStatus = FullScreenMediaItem.LoadInfoStatus.LOADED,
                fileId = attachment.fileId
            )
            viewModel.reduceState {
                copy(
                    currentMediaInfoState = viewModel.getMediaInfoState(item),
                    currentMediaItemId = attachment.attachmentId + attachment.fileId
                )
            }
            // The + operator builds a new list with the item at the end. It does not check for an
            // existing item with the same id, so a repeated load appends a second item.
            viewModel.setLoadedMediaItems(viewModel.mediaItems + item)
            // The load is requested by id only after the item has been added to the loaded list.
            viewModel.loadAttachmentForItem(item.id)
    }
}
