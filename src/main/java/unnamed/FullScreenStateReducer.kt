/*
 * A reducer returning a copy of the full-screen image state with isFullScreen set to true, other
 * fields unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState

class FullScreenStateReducer : (FullScreenImageState) -> FullScreenImageState {
	override fun invoke(state: FullScreenImageState) = state.copy(
		isFullScreen = true
	)
}
