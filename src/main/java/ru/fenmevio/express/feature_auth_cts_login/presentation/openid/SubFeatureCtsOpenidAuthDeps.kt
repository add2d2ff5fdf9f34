/*
 * Declares what the CTS OpenID sub-feature's component must receive from its host: interactors,
 * token and user-state sources, both routers, the envelope parser and a few auth helpers, each
 * exposed as a provider function. Extending FeatureComponentDeps lets this contract be supplied
 * wherever feature dependencies are expected.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

interface SubFeatureCtsOpenidAuthDeps: FeatureComponentDeps {
    /**
     * The provider is named ctsLoginInteractor but returns CtsAuthInteractor, the type the view
     * model receives as ctsAuthInteractor.
     */
    fun ctsLoginInteractor(): CtsAuthInteractor
    fun tokensStore(): TokensStore
    fun userStateProvider(): UserStateProvider
    fun userTokenProvider(): UserTokenProvider
    fun userAuthRouter(): UserAuthRouter
    fun globalRouter(): Router
    fun clearUserInteractor(): ClearUserInteractor
    fun userStateManager(): UserStateManager
    fun adAuthenticator(): AdAuthenticator
    fun envelopeParser(): EnvelopeParser
    fun userAuthPhoenixProxyInteractor(): UserAuthPhoenixProxyInteractor
}
