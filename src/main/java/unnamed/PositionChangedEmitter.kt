/*
 * Suspending helper that pushes the given position into the view model's itemsState as a
 * CurrentPosition item and suspends for as long as that emit does.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItemsData

class PositionChangedEmitter(
        private val viewModel: FullScreenMediaViewModel,
        private val position: Int
) {

    suspend fun emit() {
        viewModel.itemsState.emit(FullScreenMediaItemsData.CurrentPosition(position))
    }

}
