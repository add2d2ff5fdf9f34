/*
 * Provides a state reducer that keeps every field of the vCard info state except the data state,
 * which becomes Idle.
 */
package unnamed

import ru.fenmevio.express.ui.screens.vcard_info.VCardDataState
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoState

object IdleVCardReducer : (VCardInfoState) -> VCardInfoState {

    override fun invoke(state: VCardInfoState): VCardInfoState {
        return state.copy(dataState = VCardDataState.Idle)
    }
}
