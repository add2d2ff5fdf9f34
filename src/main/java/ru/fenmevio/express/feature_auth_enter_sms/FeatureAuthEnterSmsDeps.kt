/*
 * Lists the services the SMS-confirmation feature takes from outside: JSON handling, HTTP
 * interceptors, reading and writing user state, token storage, phone formatting, auth routing and
 * an ad authenticator. EnterSmsFragmentComponent declares it as a Dagger component dependency, so
 * each function here becomes a provider that EnterSmsFragmentModule can receive as a parameter.
 */
package ru.fenmevio.express.feature_auth_enter_sms

import com.google.gson.Gson

import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore

interface FeatureAuthEnterSmsDeps : FeatureComponentDeps {
    fun gson(): Gson
    fun okHttpInterceptorProvider(): OkHttpInterceptorProvider
    fun userStateManager(): UserStateManager
    fun userAuthRouter(): UserAuthRouter
    fun userStateProvider(): UserStateProvider
    fun tokensStore(): TokensStore
    fun phoneNumberUtils(): PhoneNumberUtils
    fun adAuthenticator(): AdAuthenticator
}
