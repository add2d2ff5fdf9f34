package unnamed

import ru.fenmevio.express.ui.screens.vcard_info.VCardDataState
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoState

/**
 * Sets only dataState to InProgress while the card is being loaded, leaving every other state
 * field unchanged.
 */
object VCardInProgressReducer : (VCardInfoState) -> VCardInfoState {
    override fun invoke(state: VCardInfoState): VCardInfoState {
        return state.copy(dataState = VCardDataState.InProgress)
    }
}
