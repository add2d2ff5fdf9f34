/*
 * Reducer that replaces the VCard info state's view mode with the captured chat view mode, copied
 * with its visible state set to Blured.
 */
package unnamed

import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoState
import ru.fenmevio.express.ui.screens.vcard_info.ViewMode
import ru.fenmevio.express.ui.screens.vcard_info.VisibleState

class BlurViewModeReducer(private val chat: ViewMode.ViewForChat) : (VCardInfoState) -> VCardInfoState {
    override fun invoke(state: VCardInfoState): VCardInfoState {
        return state.copy(
            viewMode = chat.copy(
                visibleState = VisibleState.Blured,
            )
        )
    }
}
