/*
 * Builds the CtsHostViewModel for one CtsHostFragment by wiring the auth interactors by hand,
 * inside a single provider method whose inputs Dagger injects. Shared objects such as the
 * AdAuthenticator, the AuthApiProvider and the ClearUserInteractor are passed to several
 * interactors. Some interactors exist only as inputs to others and never reach the ViewModel. The
 * local router is looked up from the fragment the module holds, so the module needs that fragment
 * when it is constructed.
 */
package ru.fenmevio.express.feature_auth_cts_host.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.AdminInfoManager
import ru.fenmevio.express.domain_user_auth.ConfirmInteractor
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsConnectInteractor
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_auth.CtsRegisterMethodInteractor
import ru.fenmevio.express.domain_user_auth.CtsSkipAuthInteractor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostViewModel

/**
 * The module is tied to one fragment instance, which it uses both to find the local router and to
 * create the ViewModel against.
 */
@Module
class CtsHostFragmentModule(
    private val fragment: CtsHostFragment
) {
    /**
     * Under FragmentScope the component returns the same ViewModel for its lifetime, and Dagger
     * resolves every parameter below from the graph.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(
        buildConfigProvider: BuildConfigProvider,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userAuthRouter: UserAuthRouter,
        userTokenProvider: UserTokenProvider,
        tokensStore: TokensStore,
        localeProvider: LocaleProvider,
        adAuthenticator: AdAuthenticator,
        gson: Gson,
        interceptorProvider: OkHttpInterceptorProvider,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        clearUserInteractor: ClearUserInteractor,
        preferencesHelper: PreferencesHelper,
    ): CtsHostViewModel {
        // Router for navigation within this flow, passed to the ViewModel as appRouter; the
        // injected userAuthRouter becomes stateRouter instead.
        val router = fragment.findLocalRouterProvider().provideLocalRouter()

        // One AuthApiProvider, built from Gson and the interceptors, serves both ConfirmInteractor
        // and CtsLogoutInteractor.
        val authApiProvider = AuthApiProvider(gson, interceptorProvider)

        // Used only as a constructor argument of CtsConnectInteractor; the ViewModel never
        // receives it directly.
        val registerMethodInteractor = CtsRegisterMethodInteractor(
            adAuthenticator = adAuthenticator,
            retrofitErrorHelper = retrofitErrorHelper
        )

        // Combines stored preferences, user state and the AdAuthenticator, and reaches the
        // ViewModel only through CtsConnectInteractor.
        val adminInfoManager = AdminInfoManager(
            prefHelper = preferencesHelper,
            userStateProvider = userStateProvider,
            adAuthenticator = adAuthenticator
        )

        // Must be built after its two helpers above, which it takes as arguments; it becomes the
        // ViewModel's connectInteractor.
        val ctsConnectInteractor = CtsConnectInteractor(
            localeProvider = localeProvider,
            userStateManager = userStateManager,
            adAuthenticator = adAuthenticator,
            ctsRegisterMethodInteractor = registerMethodInteractor,
            adminInfoManager = adminInfoManager,
        )

        // Not given to the ViewModel: its only consumer here is CtsLogoutInteractor, so it has to
        // be created before that interactor.
        val confirmInteractor = ConfirmInteractor(
            authApiProvider = authApiProvider,
            userStateManager = userStateManager,
            userStateProvider = userStateProvider,
            tokensStore = tokensStore,
            envelopeParser = envelopeParser,
            retrofitErrorHelper = retrofitErrorHelper,
            adAuthenticator = adAuthenticator
        )

        // Receives the same ClearUserInteractor instance that the ViewModel gets directly, so
        // logout and the clear-user path act on one object.
        val logoutInteractor = CtsLogoutInteractor(
            userStateProvider = userStateProvider,
            userStateManager = userStateManager,
            userTokenProvider = userTokenProvider,
            authApiProvider = authApiProvider,
            retrofitErrorHelper = retrofitErrorHelper,
            envelopeParser = envelopeParser,
            confirmInteractor = confirmInteractor,
            clearUserInteractor = clearUserInteractor
        )

        // Needs only UserStateManager.
        val skipAuthInteractor = CtsSkipAuthInteractor(
            userStateManager = userStateManager
        )

        // The only place in this module where BuildConfigProvider is used.
        val authActions = CtsAuthActions(
            buildConfigProvider = buildConfigProvider,
            userStateProvider = userStateProvider
        )
        // The ViewModel is built in a factory lambda handed to createViewModel, while the
        // interactors above are created on every call of this method whether or not that lambda
        // runs.
        return fragment.createViewModel(CtsHostViewModel::class.java) {
            CtsHostViewModel(
                authActions = authActions,
                appRouter = router,
                stateRouter = userAuthRouter,
                connectInteractor = ctsConnectInteractor,
                logoutInteractor = logoutInteractor,
                skipAuthInteractor = skipAuthInteractor,
                clearUserInteractor = clearUserInteractor
            )
        }
    }
}
