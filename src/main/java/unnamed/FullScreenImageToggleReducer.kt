/*
 * Reducer that sets isFullScreen to the negation of isExitFullScreenMode, keeping every other
 * field through copy.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState

internal class FullScreenImageToggleReducer(
    private val isExitFullScreenMode: Boolean,
) : (FullScreenImageState) -> FullScreenImageState {

    override fun invoke(state: FullScreenImageState): FullScreenImageState =
        state.copy(isFullScreen = !isExitFullScreenMode)
}
