/*
 * Applies one attachment load event to the full-screen media item with the same sync id. It
 * changes that item's status, progress, URI or error in place, then puts a new list into the view
 * model, signals the item's position on the main thread, and rebuilds the info state when that
 * item is the one on screen.
 */
package unnamed

import android.net.Uri
import java.io.File
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItemsData

class AttachmentLoadHandler(private val viewModel: FullScreenMediaViewModel) {
    suspend operator fun invoke(event: AttachmentLoadEvent) {
        // An event whose sync id matches no item is dropped here, so no list update, emission or
        // state change happens.
        val mediaItem = viewModel.mediaItems.firstOrNull { it.attachmentSyncId == event.syncId }
            ?: return

        when (event) {
            is AttachmentLoadEvent.InProgress -> {
                mediaItem.loadStatus = FullScreenMediaItem.LoadStatus.IN_PROCESS
                mediaItem.progress = event.percentages
                mediaItem.loadError = null
            }
            is AttachmentLoadEvent.Completed -> {
                // Any Exception from the lookup counts as a missing file, so the else branch runs.
                val file = try {
                    viewModel.fullScreenMediaInteractor.getAttachment(event.syncId)
                } catch (expected: Exception) {
                    null
                }
                if (file?.localPayload != null) {
                    mediaItem.loadStatus = FullScreenMediaItem.LoadStatus.LOADED
                    mediaItem.payloadUri = Uri.fromFile(File(file.localPayload!!))
                    mediaItem.loadError = null
                } else {
                    // The status is left as it was, for example IN_PROCESS; only the URI is
                    // cleared.
                    mediaItem.payloadUri = null
                }
            }
            is AttachmentLoadEvent.Canceled -> {
                mediaItem.loadStatus = FullScreenMediaItem.LoadStatus.NOT_LOADED
                mediaItem.loadError = null
            }
            is AttachmentLoadEvent.OnError -> {
                // Unlike the other branches, the error is stored through the view model by item id
                // instead of on the item here.
                viewModel.setItemLoadError(mediaItem.id, event.throwable)
            }
            else -> {  }
        }

        // The position is looked up again by id. If the item is no longer in the list, the list
        // and the UI signal are both skipped.
        val itemPosition = viewModel.mediaItems.indexOfFirst { it.id == mediaItem.id }
        if (itemPosition >= 0) {
            // A fresh list holding the same item object is assigned, so mediaItems gets a new list
            // instance instead of an in-place edit.
            val newList = viewModel.mediaItems.toMutableList()
            newList[itemPosition] = mediaItem
            viewModel.mediaItems = newList

            // The emission runs in a separately launched coroutine, so invoke does not wait for
            // it.
            viewModel.launchOnMain {
                viewModel.itemsState.emit(
                    FullScreenMediaItemsData.ItemUpdatedOnPosition(
                        itemPosition
                    )
                )
            }
        }

        // Only the info state of the item currently shown is rebuilt. Updates to other items
        // change just the list.
        if (viewModel.currentState.currentMediaItemId == mediaItem.id) {
            viewModel.reduceState {
                copy(currentMediaInfoState = viewModel.getMediaInfoState(mediaItem))
            }
        }
    }
}
