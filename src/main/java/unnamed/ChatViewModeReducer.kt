/*
 * Replaces the state's view mode with the given chat view mode, made visible and carrying the
 * stealth flag, and leaves every other state field unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoState
import ru.fenmevio.express.ui.screens.vcard_info.ViewMode
import ru.fenmevio.express.ui.screens.vcard_info.VisibleState

class ChatViewModeReducer(
    private val viewMode: ViewMode.ViewForChat,
    private val stealthEnabled: Boolean
) : (VCardInfoState) -> VCardInfoState {
    override fun invoke(state: VCardInfoState): VCardInfoState = state.copy(
        viewMode = viewMode.copy(visibleState = VisibleState.Visible(stealthEnabled))
    )
}
