/*
 * A state transform for the full-screen media screen: each call copies the given state with media
 * info that the view model derives from the captured item.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem

class AvatarStateReducer(
    private val viewModel: FullScreenMediaViewModel,
    private val item: FullScreenMediaItem
) : (FullScreenImageState) -> FullScreenImageState {

    override fun invoke(currentState: FullScreenImageState): FullScreenImageState {
        // Only two fields change, and the current item id is always the literal "avatar".
        return currentState.copy(
            currentMediaInfoState = viewModel.getMediaInfoState(item),
            currentMediaItemId = "avatar"
        )
    }
}
