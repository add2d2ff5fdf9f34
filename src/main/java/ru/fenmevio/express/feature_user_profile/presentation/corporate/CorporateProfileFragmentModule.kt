/*
 * Builds the corporate profile screen's view model for the child-fragment scope. An
 * AuthApiProvider is built from Gson and the interceptor provider. That provider is passed to a
 * ConfirmInteractor, and both go into a CtsLogoutInteractor, so the construction order is fixed.
 * The view model is then requested through the fragment's createViewModel. A lambda that builds it
 * from four of the dependencies is passed along with that request.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.ConfirmInteractor
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor

/**
 * The fragment passed in is kept so the provider can create the view model against it.
 */
@Module
class CorporateProfileFragmentModule(
        private val fragment: CorporateProfileFragment
) {
    /**
     * Scoped with ChildFragmentScope, so Dagger hands out one instance per component of that
     * scope.
     */
    @Provides
    @ChildFragmentScope
    fun viewModel(
            userProfilesInteractor: UserProfilesInteractor,
            userStateProvider: UserStateProvider,
            userStateManager: UserStateManager,
            userTokenProvider: UserTokenProvider,
            tokensStore: TokensStore,
            gson: Gson,
            interceptorProvider: OkHttpInterceptorProvider,
            retrofitErrorHelper: RetrofitErrorHelper,
            envelopeParser: EnvelopeParser,
            clearUserInteractor: ClearUserInteractor,
            adAuthenticator: AdAuthenticator
    ): CorporateProfileViewModel {

        // Built here rather than injected; the same instance is shared by both interactors below.
        val authApiProvider = AuthApiProvider(gson, interceptorProvider)

        val confirmInteractor = ConfirmInteractor(
                authApiProvider,
                userStateManager,
                userStateProvider,
                tokensStore,
                envelopeParser,
                retrofitErrorHelper,
                adAuthenticator
        )

        // Created after confirmInteractor because it takes that instance as a constructor
        // argument.
        val ctsLogoutInteractor = CtsLogoutInteractor(
                userStateProvider,
                userStateManager,
                userTokenProvider,
                authApiProvider,
                retrofitErrorHelper,
                envelopeParser,
                confirmInteractor,
                clearUserInteractor
        )

        // Only four dependencies reach the view model; the other injected values serve just to
        // build the interactors.
        return fragment.createViewModel(CorporateProfileViewModel::class.java) {
            CorporateProfileViewModel(userProfilesInteractor, userStateManager, userStateProvider, ctsLogoutInteractor)
        }
    }
}
