/*
 * A stateless reducer that returns a copy of the state with isFullScreen set to true and the other
 * fields unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState

object FullScreenImageShowReducer : (FullScreenImageState) -> FullScreenImageState {
    override fun invoke(state: FullScreenImageState): FullScreenImageState = state.copy(isFullScreen = true)
}
