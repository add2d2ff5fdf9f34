/*
 * Declares the accessors a parent must expose for the regular CTS login sub-feature. As a
 * FeatureComponentDeps it supplies a login interactor and settings API access. It also supplies
 * the same user-state, token, routing, locale and networking objects that FeatureAuthCtsLogoutDeps
 * lists.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

import com.google.gson.Gson
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

interface SubFeatureCtsRegularAuthDeps : FeatureComponentDeps {

    /**
     * Unlike FeatureAuthCtsLogoutDeps, these two accessors and globalRouter appear only in this
     * set, while PreferencesHelper is absent from it.
     */
    fun ctsLoginInteractor(): CtsAuthInteractor
    fun settingsApiProvider(): SettingsApiProvider

    fun userTokenProvider(): UserTokenProvider
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager

    fun userAuthRouter(): UserAuthRouter
    fun clearUserInteractor(): ClearUserInteractor
    fun localeProvider(): LocaleProvider
    /**
     * A global Router, as distinct from the fragment-local router that CtsLogoutFragmentModule
     * looks up through its fragment.
     */
    fun globalRouter(): Router

    fun adAuthenticator(): AdAuthenticator
    fun retrofitErrorHelper(): RetrofitErrorHelper

    /**
     * These are the same raw networking pieces that the logout module combines into an
     * AuthApiProvider and its interactors.
     */
    fun gson(): Gson
    fun envelopeParser(): EnvelopeParser
    fun interceptorProvider(): OkHttpInterceptorProvider
    fun tokensStore(): TokensStore
}
