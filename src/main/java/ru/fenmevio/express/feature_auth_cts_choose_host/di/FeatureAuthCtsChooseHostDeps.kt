/*
 * Lists the objects the choose-host component needs from outside its module, on top of whatever
 * FeatureComponentDeps declares. Dagger treats each function as a provision, and provideViewModel
 * receives these values as parameters. Whatever object is passed to Initializer.init must
 * implement every function here.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.di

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

interface FeatureAuthCtsChooseHostDeps : FeatureComponentDeps {

    /**
     * Used with interceptorProvider to build the AuthApiProvider for the suggest interactor.
     */
    fun gson(): Gson

    fun userStateProvider(): UserStateProvider

    fun userTokenProvider(): UserTokenProvider

    fun userStateManager(): UserStateManager

    fun userAuthRouter(): UserAuthRouter

    fun interceptorProvider(): OkHttpInterceptorProvider

    fun localeProvider(): LocaleProvider

    fun retrofitErrorHelper(): RetrofitErrorHelper

    fun adAuthenticator(): AdAuthenticator

    fun preferencesHelper(): PreferencesHelper

    fun clearUserInteractor(): ClearUserInteractor
}
