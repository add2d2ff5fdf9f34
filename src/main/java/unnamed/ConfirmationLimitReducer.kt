/*
 * Reducer for the SMS-entry state that switches the confirmation state to limit-exceeded for the
 * captured phone number.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState

// Marks that the confirmation limit has been exceeded
class ConfirmationLimitReducer(private val phoneNumber: String) :
    (ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState) ->
    ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState {
  /**
   * copy keeps every other field of the incoming state; only confirmState is replaced.
   */
  override operator fun invoke(state:
      ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState):
      ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsState =
      state.copy(confirmState = ConfirmState.ConfirmationLimitExceeded(phoneNumber))
}
