/*
 * Emits an ItemUpdatedOnPosition update carrying the index of the media item whose id equals
 * itemId. When no item matches, indexOfFirst yields -1 and that value is emitted.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItemsData

class ItemPositionUpdater(
    private val viewModel: FullScreenMediaViewModel,
    private val itemId: String
) {
    suspend fun invokeSuspend() {
        viewModel.itemsState.emit(
            FullScreenMediaItemsData.ItemUpdatedOnPosition(viewModel.mediaItems.indexOfFirst { it.id == itemId })
        )
    }
}
