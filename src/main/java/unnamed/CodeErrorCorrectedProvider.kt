/*
 * A singleton supplier that returns the same CodeErrorCorrected effect object on every call.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeEffect

object CodeErrorCorrectedProvider : () -> CtsEmailCodeEffect.CodeErrorCorrected {
    override fun invoke(): CtsEmailCodeEffect.CodeErrorCorrected = CtsEmailCodeEffect.CodeErrorCorrected
}
