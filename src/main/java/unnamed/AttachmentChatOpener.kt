/*
 * Resolves the full-screen item's attachment and sends an effect opening its chat at that
 * attachment, or a file-not-found toast if anything fails.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem

class AttachmentChatOpener(
    private val model: FullScreenMediaViewModel,
    private val item: FullScreenMediaItem
) {
    suspend fun open() {
        try {
            // The !! throws when the item has no attachment sync id, which lands in the Throwable
            // branch and shows the toast.
            val attachment = model.fullScreenMediaInteractor.getAttachment(item.attachmentSyncId!!)
            val intent = model.chatStarter.getStarterIntent(attachment.groupChatId, null, attachment.syncId)
            model.sendEffect { FullScreenImageEffect.OpenChatScreen(intent) }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the catch-all and turned into
            // a toast.
            throw e
        } catch (e: Throwable) {
            model.sendEffect { FullScreenImageEffect.ShowToast(R.string.chat_error_file_not_found) }
        }
    }
}
