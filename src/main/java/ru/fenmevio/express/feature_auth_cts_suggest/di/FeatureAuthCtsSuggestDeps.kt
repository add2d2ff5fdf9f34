/*
 * Lists what the host graph must expose for the CTS suggest component. Dagger turns each provision
 * method into a binding, and the parameters of CtsSuggestFragmentModule.provideViewModel draw on
 * those bindings.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.di

import com.google.gson.Gson
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor

interface FeatureAuthCtsSuggestDeps : FeatureComponentDeps {
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun userTokenProvider(): UserTokenProvider
    /**
     * gson and interceptorProvider are used only to build the AuthApiProvider in the module.
     */
    fun gson(): Gson
    fun retrofitErrorHelper(): RetrofitErrorHelper
    fun interceptorProvider(): OkHttpInterceptorProvider
    fun adAuthenticator(): AdAuthenticator
    fun preferencesHelper(): PreferencesHelper
    fun localeProvider(): LocaleProvider
    fun clearUserInteractor(): ClearUserInteractor
    /**
     * userAuthRouter and clearUserInteractor are passed straight to the view model and never reach
     * any interactor.
     */
    fun userAuthRouter(): UserAuthRouter
}
