/*
 * Fetches the extra OpenID auth URL and, on success, stores a copy of authState whose type is
 * Extra with that URL.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.AuthState
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthViewModel

suspend fun openidExtraAuthJob(
    viewModel: CtsOpenidAuthViewModel,
    authState: AuthState.Auth
) {
    // runCatching swallows any failure, so on error the state is left unchanged and nothing is
    // reported.
    runCatching {
        viewModel.openidExtraAuthInteractor.getOpenidExtraAuthUrl()
    }
        .onSuccess { url ->
            viewModel.updateState(
                authState.copy(
                    type = AuthState.Auth.Type.Extra(authUrl = url)
                )
            )
        }
}
