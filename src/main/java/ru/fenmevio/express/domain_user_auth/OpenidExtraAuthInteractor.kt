/*
 * Runs an extra OpenID sign-in on top of the current session. getOpenidExtraAuthUrl builds a page
 * URL from the stored CTS URL and CTS value and keeps it in the user state. completeAuth later
 * saves the returned tokens, clears the extra-auth flags and restarts the proxy interactor. A
 * stored refresh token means this sign-in is already done, so the URL step refuses to run then.
 */
package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsAuthType

class OpenidExtraAuthInteractor(
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val tokensStore: TokensStore,
    private val userTokenProvider: UserTokenProvider,
    private val adAuthenticator: AdAuthenticator,
    private val userAuthPhoenixProxyInteractor: UserAuthPhoenixProxyInteractor
) {

    suspend fun getOpenidExtraAuthUrl(): String {
        // Throws IllegalStateException when a refresh token is already stored; getRequestUrlData
        // turns this, like any other exception, into an Error result.
        check(tokensStore.getRefreshToken() == null) {
            "Already authorized via OpenID"
        }
        val ctsUrl = userStateProvider.getCtsUrl()
        val cts = userTokenProvider.getCts()
        return adAuthenticator.getOpenidExtraAuthPageUrl(ctsUrl, cts)
            .also { url ->
                userStateManager.ctsOpenidAuthUrl = url
            }
    }

    /**
     * getOpenidExtraAuthUrl wrapped in a result for the auth page.
     */
    suspend fun getRequestUrlData(): AuthRequestResult = try {
        AuthRequestResult.Ok(AuthRequestResult.RequestData(getOpenidExtraAuthUrl()))
    } catch (e: Exception) {
        AuthRequestResult.Error(e)
    }

    fun completeAuth(ctsAccessToken: String, refreshToken: String) {
        tokensStore.saveCtsToken(ctsAccessToken)
        tokensStore.saveRefreshToken(refreshToken)
        userStateManager.ctsOpenidExtraAuth = false
        userStateManager.ctsAuthType = CtsAuthType.NONE
        // The proxy is restarted only after both tokens and both flags are saved, with terminate
        // called before init.
        userAuthPhoenixProxyInteractor.terminate()
        userAuthPhoenixProxyInteractor.init()
    }

}
