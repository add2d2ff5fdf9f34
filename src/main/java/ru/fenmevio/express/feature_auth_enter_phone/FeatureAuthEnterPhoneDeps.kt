/*
 * Lists the objects the enter-phone sign-in screen takes from its host.
 * EnterPhoneFragmentComponent names this interface as a dependency, so Dagger can hand each
 * function's return value to the provider methods in EnterPhoneFragmentModule. Any implementation
 * must supply every one of them.
 */
package ru.fenmevio.express.feature_auth_enter_phone

import com.google.gson.Gson

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_debug.FullDebugInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.PushTokenProvider

/**
 * Extends FeatureComponentDeps, so whatever that interface requires is part of this contract too.
 */
interface FeatureAuthEnterPhoneDeps : FeatureComponentDeps {

    fun userStateManager(): UserStateManager

    fun userStateProvider(): UserStateProvider

    fun phoneNumberUtils(): PhoneNumberUtils

    fun tokensStore(): TokensStore

    /**
     * Reaches only AuthRegisterApiProvider, because EasyLoginInteractor is built with its own new
     * Gson.
     */
    fun gson(): Gson

    fun okHttpInterceptorProvider(): OkHttpInterceptorProvider

    fun uuidUtil(): UuidUtil

    fun cryptoInteractor(): CryptoInteractor

    fun fullDebugInteractor(): FullDebugInteractor

    fun localeProvider(): LocaleProvider

    fun adAuthInteractor(): AdAuthInteractor

    fun pushTokenProvider(): PushTokenProvider

    fun ctsSettingsInteractor(): CtsSettingsInteractor
}
