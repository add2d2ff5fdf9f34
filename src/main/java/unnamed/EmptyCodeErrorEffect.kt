package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.R
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeEffect

/**
 * Marks the code input as wrong with the empty-code message; each call returns a new effect.
 */
object EmptyCodeErrorEffect : () -> CtsEmailCodeEffect.ShowConfirmError {
    override fun invoke(): CtsEmailCodeEffect.ShowConfirmError =
        CtsEmailCodeEffect.ShowConfirmError(R.string.login_cts_send_email_code_error_empty_email_code)
}
