/*
 * A reducer that flips the full-screen flag and copies the rest of the incoming state unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel

class FullScreenToggleReducer(private val viewModel: FullScreenMediaViewModel) : Function1<Any,Any> {
    override fun invoke(
        it: Any
    ): Any {
        // The new flag negates viewModel.currentState, not the incoming state. If the two differ,
        // the result follows the view model.
        return (it as FullScreenImageState)
            .copy(
                isFullScreen = !viewModel.currentState.isFullScreen
            )
    }
}
