/*
 * Assembles the regular CTS auth view model from graph-provided services plus interactors built by
 * hand inside the provider. Data flows one way: shared services feed an API provider, which feeds
 * the confirm interactor. Both of those feed the logout interactor. The view model receives the
 * logout interactor along with the consent, auth and clear-user interactors. The fragment held by
 * the module is the owner used to create the view model.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_settings.ConsentInteractor
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.ConfirmInteractor
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

@Module
class CtsRegularAuthFragmentModule(@JvmField val fragment: CtsRegularAuthFragment) {

    /**
     * Scoped to ChildFragmentScope, so within one component this body runs once and every inject
     * gets the same view model. The interactors built here are not bindings and cannot be injected
     * elsewhere.
     */
    @Provides
    @ChildFragmentScope
    fun provideViewModel(
        globalRouter: Router,
        appScreens: AppScreens,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userAuthRouter: UserAuthRouter,
        userTokenProvider: UserTokenProvider,
        localeProvider: LocaleProvider,
        buildConfigProvider: BuildConfigProvider,
        gson: Gson,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        interceptorProvider: OkHttpInterceptorProvider,
        tokensStore: TokensStore,
        clearUserInteractor: ClearUserInteractor,
        settingsApiProvider: SettingsApiProvider,
        ctsAuthInteractor: CtsAuthInteractor,
        adAuthenticator: AdAuthenticator
    ): CtsRegularAuthViewModel {
        // Built here rather than taken as a parameter, so each scoped view model gets its own
        // instance.
        val consentInteractor = ConsentInteractor(
            localeProvider = localeProvider,
            settingsApiProvider = settingsApiProvider,
        )
        // One API provider is shared by the confirm and logout interactors
        val authApiProvider = AuthApiProvider(
            gson = gson,
            interceptorProvider = interceptorProvider,
        )
        // Must come before the logout interactor, which takes it as a dependency. adAuthenticator
        // is passed only to this interactor.
        val confirmInteractor = ConfirmInteractor(
            authApiProvider = authApiProvider,
            userStateManager = userStateManager,
            userStateProvider = userStateProvider,
            tokensStore = tokensStore,
            envelopeParser = envelopeParser,
            retrofitErrorHelper = retrofitErrorHelper,
            adAuthenticator = adAuthenticator
        )
        // Combines token access, the shared API provider, confirmation and user clearing.
        // clearUserInteractor is the same instance that is also handed directly to the view model.
        val ctsLogoutInteractor = CtsLogoutInteractor(
            userStateProvider = userStateProvider,
            userStateManager = userStateManager,
            userTokenProvider = userTokenProvider,
            authApiProvider = authApiProvider,
            retrofitErrorHelper = retrofitErrorHelper,
            envelopeParser = envelopeParser,
            confirmInteractor = confirmInteractor,
            clearUserInteractor = clearUserInteractor
        )
        // Actions depend only on build config and user state, not on any network pieces.
        val actions = CtsAuthActions(
            buildConfigProvider = buildConfigProvider,
            userStateProvider = userStateProvider,
        )
        // The constructor sits in a lambda, so it runs only when createViewModel invokes it.
        // Argument order must match the view model's constructor because the arguments are
        // positional.
        return fragment.createViewModel(CtsRegularAuthViewModel::class.java) {
            CtsRegularAuthViewModel(
                actions,
                globalRouter,
                userStateProvider,
                userAuthRouter,
                consentInteractor,
                ctsAuthInteractor,
                ctsLogoutInteractor,
                clearUserInteractor
            )
        }
    }
}
