/*
 * Lists every object the email-code feature takes from outside itself, one method per dependency,
 * each returning a ready instance. The feature's own code reads networking, settings, crypto key
 * storage, token and user-state objects through this interface rather than building them. Anything
 * that implements it must supply all of these together.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.di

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
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

/**
 * Extends FeatureComponentDeps, so an implementer must also satisfy whatever that parent interface
 * declares on top of the methods below.
 */
interface FeatureAuthCtsEmailCodeDeps : FeatureComponentDeps {
    fun envelopeParser(): EnvelopeParser
    fun retrofitErrorHelper(): RetrofitErrorHelper
    fun interceptorProvider(): OkHttpInterceptorProvider
    fun ctsSettingsInteractor(): CtsSettingsInteractor
    fun localeProvider(): LocaleProvider
    fun settingsApiProvider(): SettingsApiProvider
    fun userTokenProvider(): UserTokenProvider
    fun usersKeysDao(): UsersKeysDao
    fun tokensStore(): TokensStore
    fun myKeysStore(): MyKeysStore
    fun userAuthRouter(): UserAuthRouter
    /**
     * The method is named cleanUserInteractor but returns ClearUserInteractor; callers and
     * implementers must use this exact method name.
     */
    fun cleanUserInteractor(): ClearUserInteractor
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun deviceInfoHelper(): DeviceInfoHelper
    fun adAuthenticator(): AdAuthenticator
    fun gson(): Gson
}
