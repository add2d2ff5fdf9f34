/*
 * A stateless factory that returns a new show-message effect carrying the easy-login success
 * string resource on each call.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

object EnterPhoneSuccessFactory : () -> EnterPhoneEffect {

    override fun invoke(): EnterPhoneEffect {
        return EnterPhoneEffect.ShowMessage(ru.fenmevio.express.feature_auth_enter_phone.R.string.registration_easy_login_success)
    }
}
