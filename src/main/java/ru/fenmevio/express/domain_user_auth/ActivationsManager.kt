/*
 * Wraps the auth API's activation calls: listing them, deleting one by udid, deleting this
 * device's own and deleting all. Each method builds a new AuthApi from the current server URL at
 * call time. It sends the token for the current connection type together with
 * ServerType.RTS.string, so a server or connection change between calls is picked up.
 */
package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_user_auth.model.ActivationResponse
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

class ActivationsManager(
    private val apiProvider: AuthApiProvider,
    private val userTokenProvider: UserTokenProvider,
    private val userStateProvider: UserStateProvider
) {
    /**
     * No method here catches exceptions, so request failures propagate to the calling coroutine.
     */
    suspend fun getActivations(): List<ActivationResponse> {
        val authApi = apiProvider.provideAuthApi(
            userStateProvider.urlByCurrentServerType,
            ApiVersion.V1
        )
        // Unwraps the response envelope and returns only its result list.
        return authApi.activations(
            userTokenProvider.getByCurrentConnType(),
            ServerType.RTS.string
        ).result
    }

    suspend fun deleteActivation(udid: String) {
        val authApi = apiProvider.provideAuthApi(
            userStateProvider.urlByCurrentServerType,
            ApiVersion.V1
        )
        authApi.deleteActivation(
            userTokenProvider.getByCurrentConnType(),
            ServerType.RTS.string,
            udid
        )
    }

    /**
     * Sends the same request as deleteActivation, but reads the udid from userStateProvider
     * instead of taking it as an argument.
     */
    suspend fun deleteSelfActivation() {
        val authApi = apiProvider.provideAuthApi(
            userStateProvider.urlByCurrentServerType,
            ApiVersion.V1
        )
        authApi.deleteActivation(
            userTokenProvider.getByCurrentConnType(),
            ServerType.RTS.string,
            userStateProvider.userUdid
        )
    }

    suspend fun deleteAllActivations() {
        val authApi = apiProvider.provideAuthApi(
            userStateProvider.urlByCurrentServerType,
            ApiVersion.V1
        )
        authApi.deleteAllActivations(
            userTokenProvider.getByCurrentConnType(),
            ServerType.RTS.string
        )
    }
}
