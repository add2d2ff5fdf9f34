/*
 * Looks up the CTS hosts the user can join, either by RTS registration id or by email, using an
 * auth API built for the RTS url. It turns the reply into a CtsSuggestResult. With exactly one
 * host it connects at once through connectInteractor. With several hosts, and in some cases with
 * none, it sets the shared user state to CONNECTING with an auth state for how login should go on.
 * An OFFER status is copied into the auth type before connecting or changing state.
 */
package ru.fenmevio.express.domain_user_auth

import java.net.HttpURLConnection
import retrofit2.HttpException
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_user_auth.model.RegisterSuggestsRequest
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus

class CtsSuggestInteractor(
    private val stateProvider: UserStateProvider,
    private val tokenProvider: UserTokenProvider,
    private val stateManager: UserStateManager,
    private val authApiProvider: AuthApiProvider,
    private val connectInteractor: CtsConnectInteractor,
) {

    suspend fun getSuggestByToken(): CtsSuggestResult {
        val rtsRegistrationId = stateProvider.rtsRegistrationId

        // Without a registration id no request is made.
        if (rtsRegistrationId.isEmpty()) {
            return CtsSuggestResult.NoSuggests
        }

        return try {
            val authApi = authApiProvider.provideAuthApi(stateProvider.getRtsUrl(), ApiVersion.V1)

            // The registration id is sent both as the sign key id and in the request body.
            val registerSuggests = authApi.registerSuggests(
                authToken = tokenProvider.getRts(),
                signKeyId = rtsRegistrationId,
                request = RegisterSuggestsRequest(rtsRegistrationId),
            )

            val suggests = registerSuggests.result.suggests

            return if (suggests.isEmpty()) {
                CtsSuggestResult.NoSuggests
            } else if (suggests.size == 1) {
                // An OFFER status is copied into the auth type before the connect call.
                if (stateProvider.ctsStatus == CtsStatus.OFFER) {
                    stateManager.ctsAuthType = CtsAuthType.OFFER
                }

                // Any result other than Success, errors included, is reported as NoSuggests, so
                // the caller cannot tell a failed connect from an empty list.
                if (connectInteractor.connect(suggests.first()) is ConnectResult.Success) {
                    CtsSuggestResult.SingleHost
                } else {
                    CtsSuggestResult.NoSuggests
                }
            } else {
                // With several hosts the user picks one, so the state moves to login by host and
                // CONNECTING, and the list is returned.
                stateManager.ctsAuthState = CtsAuthState.LOGIN_BY_HOST
                if (stateProvider.ctsStatus == CtsStatus.OFFER) {
                    stateManager.ctsAuthType = CtsAuthType.OFFER
                }
                stateManager.ctsStatus = CtsStatus.CONNECTING

                return CtsSuggestResult.MultipleHost(suggests)
            }
        } catch (e: Exception) {
            // Every exception, network or HTTP, becomes NoSuggests and leaves the state as it was.
            CtsSuggestResult.NoSuggests
        }
    }


    suspend fun getSuggestCts(email: String): CtsSuggestResult {
        try {
            val authApi = authApiProvider.provideAuthApi(stateProvider.getRtsUrl(), ApiVersion.V1)

            // Only the ctsHost of each suggest is kept.
            val hosts = authApi.suggestCts(
                authToken = tokenProvider.getRts(),
                email
            ).result.suggests.map { it.ctsHost }

            // Unlike the token path, an empty list still moves the state to CONNECTING with login
            // by host.
            return if (hosts.isEmpty()) {
                stateManager.ctsAuthState = CtsAuthState.LOGIN_BY_HOST
                if (stateProvider.ctsStatus == CtsStatus.OFFER) {
                    stateManager.ctsAuthType = CtsAuthType.OFFER
                }
                stateManager.ctsStatus = CtsStatus.CONNECTING

                CtsSuggestResult.NoSuggests
            } else if (hosts.size == 1) {
                if (stateProvider.ctsStatus == CtsStatus.OFFER) {
                    stateManager.ctsAuthType = CtsAuthType.OFFER
                }

                // ShouldConnectManual becomes NoSuggests, and an Error passes its cause through.
                when (val result = connectInteractor.connectBySuggestedHost(email, hosts.first())) {
                    is ConnectResult.Success -> CtsSuggestResult.SingleHost
                    is ConnectResult.ShouldConnectManual -> CtsSuggestResult.NoSuggests
                    is ConnectResult.Error -> CtsSuggestResult.Error(result.e)
                }
            } else {
                // Several hosts for an email lead to LOGIN_BY_EMAIL, and the email is kept in
                // state alongside.
                stateManager.ctsAuthState = CtsAuthState.LOGIN_BY_EMAIL
                if (stateProvider.ctsStatus == CtsStatus.OFFER) {
                    stateManager.ctsAuthType = CtsAuthType.OFFER
                }
                stateManager.ctsStatus = CtsStatus.CONNECTING
                stateManager.ctsEmail = email

                return CtsSuggestResult.MultipleHost(hosts)
            }
        } catch (e: Exception) {
            // A 404 is treated as no hosts for this email and leads to login by host, while any
            // other failure is returned as Error.
            if (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                stateManager.ctsAuthState = CtsAuthState.LOGIN_BY_HOST
                stateManager.ctsStatus = CtsStatus.CONNECTING
                return CtsSuggestResult.NoSuggests
            }

            return CtsSuggestResult.Error(e)
        }
    }
}
