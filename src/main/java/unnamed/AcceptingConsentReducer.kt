/*
 * State reducer that stores the login data in ConsentState.Accepting and sets loginState to
 * PROCESS, leaving every other field unchanged. acceptConsent applies it before requesting
 * consent.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.ActionState
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.ConsentState
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthState
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.LoginData

class AcceptingConsentReducer(private val data: LoginData) :
    Function1<CtsRegularAuthState, CtsRegularAuthState> {
    override fun invoke(state: CtsRegularAuthState) = state.copy(
        consentState = ConsentState.Accepting(data),
        loginState = ActionState.PROCESS
    )
}
