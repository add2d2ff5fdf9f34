/*
 * Builds the enter-phone screen's error effect for an empty phone number, creating it on each call
 * from one fixed string resource.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.R
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

object EmptyPhoneErrorLambda : () -> EnterPhoneEffect.ShowPhoneError {

    override fun invoke(): EnterPhoneEffect.ShowPhoneError {
        return EnterPhoneEffect.ShowPhoneError(R.string.registration_error_empty_phone)
    }
}
