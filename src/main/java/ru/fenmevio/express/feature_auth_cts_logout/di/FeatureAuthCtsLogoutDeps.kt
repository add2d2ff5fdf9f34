/*
 * Declares the objects a parent component must provide for the CTS logout feature. Each accessor
 * matches one parameter of CtsLogoutFragmentModule.provideViewModel. Dagger resolves those
 * parameters through these methods because this interface is listed as a dependency of
 * CtsLogoutFragmentComponent.
 */
package ru.fenmevio.express.feature_auth_cts_logout.di

import com.google.gson.Gson
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

interface FeatureAuthCtsLogoutDeps : FeatureComponentDeps {

    fun userTokenProvider(): UserTokenProvider
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun tokensStore(): TokensStore

    fun userAuthRouter(): UserAuthRouter
    fun clearUserInteractor(): ClearUserInteractor
    fun localeProvider(): LocaleProvider

    /**
     * PreferencesHelper is needed only to build AdminInfoManager in the module. Removing any
     * accessor here leaves a provideViewModel parameter unresolved when Dagger builds the graph.
     */
    fun preferencesHelper(): PreferencesHelper
    fun adAuthenticator(): AdAuthenticator
    fun retrofitErrorHelper(): RetrofitErrorHelper

    fun gson(): Gson
    fun envelopeParser(): EnvelopeParser
    fun interceptorProvider(): OkHttpInterceptorProvider
}
