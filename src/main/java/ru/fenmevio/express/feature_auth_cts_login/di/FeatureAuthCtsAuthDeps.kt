/*
 * Lists what the CTS auth component takes from outside. Dagger turns each provision method's
 * return type into a binding inside CtsAuthFragmentComponent, where CtsAuthFragmentModule consumes
 * them as parameters. Extending FeatureComponentDeps adds that interface's members to the same
 * contract. Changing a return type here changes which binding the module's parameters resolve to.
 */
package ru.fenmevio.express.feature_auth_cts_login.di

import com.google.gson.Gson
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

/**
 * Each method must be implemented by whatever object is passed to Initializer.init as deps.
 */
interface FeatureAuthCtsAuthDeps: FeatureComponentDeps {

    fun userAuthPhoenixProxyInteractor(): UserAuthPhoenixProxyInteractor
    fun userStateManager(): UserStateManager
    fun userStateProvider(): UserStateProvider
    fun userTokenProvider(): UserTokenProvider
    fun deviceInfoHelper(): DeviceInfoHelper
    fun localeProvider(): LocaleProvider
    /**
     * Gson and interceptorProvider are what the module uses to build its own AuthApiProvider and
     * KdcApiProvider.
     */
    fun gson(): Gson
    fun retrofitErrorHelper(): RetrofitErrorHelper
    fun envelopeParser(): EnvelopeParser
    fun adAuthenticator(): AdAuthenticator
    fun interceptorProvider(): OkHttpInterceptorProvider
    fun myKeysStore(): MyKeysStore
    fun tokensStore(): TokensStore
    fun ctsSettingsInteractor(): CtsSettingsInteractor
    /**
     * Passed straight into CtsAuthInteractor by the module's ctsLoginInteractor provider.
     */
    fun clearUserInteractor(): ClearUserInteractor
    fun settingsApiProvider(): SettingsApiProvider
    fun userAuthRouter(): UserAuthRouter
    fun usersKeysDao()  : UsersKeysDao
}
