/*
 * Reducer that returns the share state copied with progressState set to PREVIEW_PREPARE, with all
 * other fields unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ProgressState
import ru.fenmevio.express.ui.screens.share.ShareState

object PreviewPrepareReducer : (ShareState) -> ShareState {
    override fun invoke(state: ShareState): ShareState {
        return state.copy(progressState = ProgressState.PREVIEW_PREPARE)
    }
}
