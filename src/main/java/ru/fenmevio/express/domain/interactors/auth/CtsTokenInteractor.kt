/*
 * Refreshes the CTS access token by sending the stored refresh token to the ad integration API at
 * the user's CTS URL, then saves the returned access and refresh tokens. refreshOpenidToken runs
 * this in a background coroutine and reuses a still-active job, so overlapping callers share one
 * refresh. After a successful refresh it restarts the Phoenix clients. It clears all user data
 * when no refresh token is stored or the server reports one of three session errors.
 */
package ru.fenmevio.express.domain.interactors.auth

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain_user_auth.model.RefreshOpenidTokenRequest
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

import timber.log.Timber

class CtsTokenInteractor(
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val tokensStore: TokensStore,
    private val authApiProvider: AuthApiProvider,
    private val retrofitErrorHelper: RetrofitErrorHelper,
    private val clearUserInteractor: ClearUserInteractor,
    private val phoenixClientsManager: PhoenixClientsManager
) {

    /**
     * Holds the last launched refresh; while it is active, further calls return it instead of
     * launching another.
     */
    private var refreshJob: Job? = null

    suspend fun refreshCtsToken(refreshToken: String) {
        val api = authApiProvider.provideAdIntegrationApi(
            userStateProvider.getCtsUrl(),
            ApiVersion.V1
        )
        val adAccessToken = userTokenProvider.getCts()
        val refreshTokenRequest = RefreshOpenidTokenRequest(refreshToken)
        // Sends the current CTS token with the refresh token; a failure here propagates before
        // anything is saved.
        val response = api.refreshToken(adAccessToken, refreshTokenRequest).result
        tokensStore.saveCtsToken(response.ctsAccessToken)
        tokensStore.saveRefreshToken(response.refreshToken)
    }

    suspend fun getNewOpenidToken() {
        // Does nothing when no refresh token is stored.
        tokensStore.getRefreshToken()?.let { refreshCtsToken(it) }
    }

    fun refreshOpenidToken() : Job? {
        Timber.e("Refresh openid token")
        if(refreshJob != null && refreshJob!!.isActive) {
            return refreshJob
        }
        refreshJob = IOScope().launch {
            val oldRefreshToken = tokensStore.getRefreshToken()
            if (oldRefreshToken == null) {
                clearUserInteractor.clearAll().await()
                return@launch
            }
            try {
                refreshCtsToken(oldRefreshToken)
                // The Phoenix clients are restarted only after both new tokens have been saved.
                phoenixClientsManager.terminateForeground()
                phoenixClientsManager.init()
            } catch (e: Exception) {
                e.let {
                    // An exception without a parsable ApiError body ends the job without clearing
                    // the user.
                    val errorBody =
                        retrofitErrorHelper.getErrorBody(it, ApiError::class.java) ?: return@launch
                    // Any other reason is ignored and user data is kept.
                    when (errorBody.reason) {
                        ERROR_REFRESH_TOKEN_NOT_FOUND,
                        ERROR_OPENID_SESSION_NOT_FOUND,
                        ERROR_REFRESH_TOKEN_ERROR -> clearUserInteractor.clearAll().await()
                    }
                }
            }
        }
        return refreshJob
    }

    companion object {
        private const val ERROR_REFRESH_TOKEN_NOT_FOUND = "refresh_token_not_found"
        private const val ERROR_REFRESH_TOKEN_ERROR = "refresh_token_error"
        private const val ERROR_OPENID_SESSION_NOT_FOUND = "openid_session_not_found"
    }


}
