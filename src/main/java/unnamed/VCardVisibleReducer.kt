/*
 * Reducer that copies the vCard info state with its view mode replaced by the held chat view mode,
 * whose visible state is set to Visible(true).
 */
package unnamed

import kotlin.jvm.functions.Function1
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoState
import ru.fenmevio.express.ui.screens.vcard_info.ViewMode
import ru.fenmevio.express.ui.screens.vcard_info.VisibleState

class VCardVisibleReducer(val viewForChat: ViewMode.ViewForChat) : (VCardInfoState) -> VCardInfoState {
  override fun invoke(state: VCardInfoState): VCardInfoState = state.copy(viewMode = viewForChat.copy(visibleState = VisibleState.Visible(true)))
}
