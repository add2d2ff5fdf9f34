/*
 * Stateless supplier that always returns the WrongSmsCodeCorrected effect for the SMS entry
 * screen.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsEffect

object WrongSmsCodeCorrectedProvider : () -> EnterSmsEffect {

    override fun invoke(): EnterSmsEffect = EnterSmsEffect.WrongSmsCodeCorrected
}
