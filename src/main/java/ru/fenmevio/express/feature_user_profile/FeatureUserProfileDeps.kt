/*
 * Declares what the user-profile feature needs from outside itself. UserProfileFragmentComponent
 * lists this interface in its Dagger dependencies, so each accessor here becomes a binding that
 * the component's modules and exposed getters can use. The host must therefore supply an
 * implementation before the component is built.
 */
package ru.fenmevio.express.feature_user_profile

import com.google.gson.Gson
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_user_profile.domain.AccountDeletingFeatureManager
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor

interface FeatureUserProfileDeps : FeatureComponentDeps {

    /**
     * Used only by UserProfilesFragmentModule.viewModel to set the initial account-deleting flag.
     * The component does not re-expose it.
     */
    fun accountDeletingFeatureManager(): AccountDeletingFeatureManager

    fun adAuthenticator(): AdAuthenticator

    fun tokensStore(): TokensStore

    fun phoneNumberUtils(): PhoneNumberUtils
    fun retrofitErrorHelper(): RetrofitErrorHelper
    fun clearUserInteractor(): ClearUserInteractor
    fun myKeysStore(): MyKeysStore
    fun envelopeParser(): EnvelopeParser

    fun interceptorProvider(): OkHttpInterceptorProvider
    fun gson(): Gson
    /**
     * Its ctsStatus is read once, while the view model's initial state is built.
     */
    fun userStateProvider(): UserStateProvider
    fun userTokenProvider(): UserTokenProvider
    /**
     * Feeds both the view model and the component's userProfilesInteractor() getter under its
     * differently spelled name.
     */
    fun userProfileInteractor(): UserProfilesInteractor
    fun userStateManager(): UserStateManager
}
