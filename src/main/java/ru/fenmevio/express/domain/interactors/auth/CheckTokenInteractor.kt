/*
 * Checks the current user's token against the server type the user is connected to, picking the
 * API, its version and the token by that type.
 */
package ru.fenmevio.express.domain.interactors.auth

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

class CheckTokenInteractor(
    private val apiProvider: AuthApiProvider,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider
) {

    /**
     * RTS uses the V1 auth API with the RTS token, and CTS the V2 ad integration API with the CTS
     * token. Any other type sends no request. Returned values are ignored, so the caller learns of
     * a failure only if an exception is thrown.
     */
    suspend fun checkToken() {
        when (userStateProvider.getMyConnType()) {
            ServerType.RTS -> {
                apiProvider.provideAuthApi(userStateProvider.getRtsUrl(), ApiVersion.V1)
                    .checkTokenIsActive(userTokenProvider.getRts())
            }
            ServerType.CTS -> {
                apiProvider
                    .provideAdIntegrationApi(userStateProvider.getCtsUrl(), ApiVersion.V2)
                    .checkToken(userTokenProvider.getCts())
            }
            else -> Unit
        }
    }
}
