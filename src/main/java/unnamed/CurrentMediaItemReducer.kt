/*
 * Reducer that makes the given item current in a full-screen media state. It sets the item's id
 * and the media info state from the view model, and copy keeps every other field as it was.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem

class CurrentMediaItemReducer(val item:  FullScreenMediaItem, val viewModel:  FullScreenMediaViewModel) : (FullScreenImageState) -> FullScreenImageState {
    override fun invoke(state: FullScreenImageState): FullScreenImageState = state.copy(currentMediaItemId = item.id, currentMediaInfoState = viewModel.getMediaInfoState(item))
}
