/*
 * Reducer used after a failed clear-all; it resets clearUserState to IDLE and keeps every other
 * field via copy.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState

object ClearAllErrorReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
    override fun invoke(state: CtsEmailCodeState): CtsEmailCodeState {
        return state.copy(clearUserState = ClearUserState.IDLE)
    }
}
