/*
 * Marks SMS resending as in progress by returning a copy of the enter-SMS state with all other
 * fields unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ResendSmsState

object ResendSmsResetReducer : (EnterSmsState) -> EnterSmsState {
  override fun invoke(state: EnterSmsState): EnterSmsState {
    return state.copy(resendSmsState = ResendSmsState.Resending)
  }
}
