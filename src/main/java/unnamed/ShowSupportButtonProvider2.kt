/*
 * Stateless provider whose invocation returns the ShowSupportButton phone-entry effect.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

object ShowSupportButtonProvider2 : () -> EnterPhoneEffect {
    override fun invoke(): EnterPhoneEffect = EnterPhoneEffect.ShowSupportButton
}
