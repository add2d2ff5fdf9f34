/*
 * Declares what the host feature must get from outside its own component, extending
 * FeatureComponentDeps. Each function exposes one dependency, and they match the parameters of
 * CtsHostFragmentModule.provideViewModel except BuildConfigProvider, which this interface does not
 * declare.
 */
package ru.fenmevio.express.feature_auth_cts_host.di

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

interface FeatureAuthCtsHostDeps : FeatureComponentDeps {
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun userAuthRouter(): UserAuthRouter
    fun userTokenProvider(): UserTokenProvider
    fun adAuthenticator(): AdAuthenticator
    fun tokensStore(): TokensStore
    fun localeProvider(): LocaleProvider
    /**
     * Gson and the interceptor provider are used in the module only to build the AuthApiProvider.
     */
    fun gson(): Gson
    fun interceptorProvider(): OkHttpInterceptorProvider
    fun retrofitErrorHelper(): RetrofitErrorHelper
    fun envelopeParser(): EnvelopeParser
    /**
     * One instance is shared by the logout interactor and the ViewModel.
     */
    fun clearUserInteractor(): ClearUserInteractor
    fun preferencesHelper(): PreferencesHelper
}
