/*
 * Reducer that copies the OpenID auth state with clearUserState set to false; it runs after
 * clear-all finishes.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthState

internal object OpenidAuthStateResetReducer : (CtsOpenidAuthState) -> CtsOpenidAuthState {
    override fun invoke(prevState: CtsOpenidAuthState): CtsOpenidAuthState = prevState.copy(
        clearUserState = false
    )
}
