/*
 * A state reducer that copies a FullScreenImageState, taking isFullScreen from enabled and
 * currentMediaItemId from caption; all other fields stay unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState

class FullScreenImageReducer(val enabled: Boolean, val caption: String) : (FullScreenImageState) -> FullScreenImageState {
    override fun invoke(state: FullScreenImageState): FullScreenImageState {
        return state.copy(isFullScreen = enabled, currentMediaItemId = caption)
    }
}
