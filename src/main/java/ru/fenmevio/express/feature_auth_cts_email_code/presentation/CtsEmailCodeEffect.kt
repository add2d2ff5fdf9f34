/*
 * One-off MviEffect events for the email-code feature; two carry data: an Int resource id for an
 * error, and a CtsAuthType for the logout suggestion dialog.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain_user_state.model.CtsAuthType

sealed class CtsEmailCodeEffect: MviEffect() {
    object ShowSupportButton : CtsEmailCodeEffect()
    object CodeErrorCorrected : CtsEmailCodeEffect()
    data class ShowConfirmError(val resId: Int) : CtsEmailCodeEffect()
    data class ShowLogoutSuggestDialog(val authType: CtsAuthType) : CtsEmailCodeEffect()
}
