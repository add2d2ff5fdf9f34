/*
 * Returns a copy of the state with isFullScreen false; all other fields keep their values.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState

object FullScreenImageStateReducer : (FullScreenImageState) -> FullScreenImageState {
    override fun invoke(currentState: FullScreenImageState): FullScreenImageState {
        return currentState.copy(isFullScreen = false)
    }
}
