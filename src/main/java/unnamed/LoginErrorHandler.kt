/*
 * An error callback for the phone-entry login flow that logs the failure, returns the login state
 * to Idle, then emits two effects: a network-error snackbar and a support button.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneViewModel
import ru.fenmevio.express.feature_auth_enter_phone.presentation.LoginState
import timber.log.Timber

class LoginErrorHandler(
    private val model: EnterPhoneViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error, "EasyLogin by User config file error")
        // The state is reduced before either effect is sent, so loginState is already Idle when
        // they arrive.
        model.reduceState { copy(loginState = LoginState.Idle) }
        model.sendEffect {
            ShowSupportExtEffect.InSnackbar(R.string.registration_error_network_error)
        }
        model.sendEffect { EnterPhoneEffect.ShowSupportButton }
    }
}
