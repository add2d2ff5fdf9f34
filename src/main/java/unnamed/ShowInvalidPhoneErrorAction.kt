/*
 * Supplies the phone-screen error effect with the invalid phone message; being an object, one
 * shared instance serves every call.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.R
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

internal object ShowInvalidPhoneErrorAction : () -> EnterPhoneEffect.ShowPhoneError {
    override fun invoke(): EnterPhoneEffect.ShowPhoneError {
        return EnterPhoneEffect.ShowPhoneError(R.string.registration_error_invalid_phone)
    }
}
