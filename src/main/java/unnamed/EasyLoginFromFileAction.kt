/*
 * Starts easy login from a user config file: it sets the state to EasyLogin, builds a login flow
 * from the phone, file uri, current country code and that country's endpoint, then passes the flow
 * to performEasyLogin.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneViewModel
import ru.fenmevio.express.feature_auth_enter_phone.presentation.LoginState

class EasyLoginFromFileAction(
    private val model: EnterPhoneViewModel,
    private val loginState: LoginState,
    private val uri: Uri
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        model.reduceState { copy(loginState = LoginState.EasyLogin) }
        // The cast below throws if loginState is not SelectUserConfigFile, and by then the state
        // is already EasyLogin.
        val flowInteractor = model.easyLoginInteractor.easyLoginFromFile(
            phone = (loginState as LoginState.SelectUserConfigFile).phone,
            uri = uri,
            countryCode = model.currentState.countryOption.country.countryCode,
            endpoint = model.configProvider
                .getRtsUrl(
                    code = model.currentState.countryOption.country.countryCode
                )
        )
        model.performEasyLogin(flowInteractor, loginState.phone)
    }
}
