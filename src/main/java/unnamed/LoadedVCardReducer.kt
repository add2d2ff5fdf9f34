/*
 * Provides a state reducer that copies the vCard info state with its data state set to Loaded.
 * Loaded wraps the view object captured at construction, and all other fields stay as they were.
 */
package unnamed

import ru.fenmevio.express.ui.screens.vcard_info.VCardDataState
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoState
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoVO

class LoadedVCardReducer(private val vo: VCardInfoVO) : (VCardInfoState) -> VCardInfoState {

    override fun invoke(state: VCardInfoState): VCardInfoState {
        return state.copy(dataState = VCardDataState.Loaded(vo))
    }
}
