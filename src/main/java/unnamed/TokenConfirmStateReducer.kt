/*
 * Reducer that sets authState to a new TokenConfirm instance and keeps the rest of the state.
 * OpenidJsActionHandler applies it after saving the tokens.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.AuthState
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthState

object TokenConfirmStateReducer : (CtsOpenidAuthState) -> CtsOpenidAuthState {
    override fun invoke(state: CtsOpenidAuthState): CtsOpenidAuthState {
        return state.copy(authState = AuthState.TokenConfirm())
    }
}
