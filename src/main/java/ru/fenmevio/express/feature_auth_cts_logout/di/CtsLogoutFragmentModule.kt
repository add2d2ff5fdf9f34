/*
 * Builds the CTS logout screen's view model by wiring domain interactors by hand from objects
 * supplied through FeatureAuthCtsLogoutDeps. The single provider method first looks up the local
 * router. It then builds a register-method interactor and an admin info manager that feed the
 * connect interactor. Next it creates one AuthApiProvider shared by the confirm and logout
 * interactors, and finally passes everything to CtsLogoutViewModel. The same AdAuthenticator,
 * UserStateManager and UserStateProvider instances reach several interactors, so those interactors
 * share whatever state these objects hold.
 */
package ru.fenmevio.express.feature_auth_cts_logout.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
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
import ru.fenmevio.express.domain_user_auth.CtsConnectInteractor
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_auth.CtsRegisterMethodInteractor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutViewModel

/**
 * Holds the fragment so the provider can find its local router and create the view model against
 * it; each module instance belongs to one component.
 */
@Module
class CtsLogoutFragmentModule(private val fragment: CtsLogoutFragment) {

    /**
     * Because of FragmentScope, this whole graph is built once per component and the same view
     * model is returned on repeated requests. Every parameter here must be exposed by
     * FeatureAuthCtsLogoutDeps.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userAuthRouter: UserAuthRouter,
        userTokenProvider: UserTokenProvider,
        tokensStore: TokensStore,
        gson: Gson,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        interceptorProvider: OkHttpInterceptorProvider,
        clearUserInteractor: ClearUserInteractor,
        adAuthenticator: AdAuthenticator,
        localeProvider: LocaleProvider,
        preferencesHelper: PreferencesHelper
    ) : CtsLogoutViewModel {
        // The router comes from the fragment's local router provider rather than from the deps, so
        // the view model navigates with a router tied to this fragment.
        val router = fragment.findLocalRouterProvider().provideLocalRouter()
        // Both objects must exist before CtsConnectInteractor, which takes them as constructor
        // arguments.
        val registerMethodInteractor = CtsRegisterMethodInteractor(adAuthenticator, retrofitErrorHelper)
        val adminInfoManager = AdminInfoManager(preferencesHelper, userStateProvider, adAuthenticator)
        val connectInteractor = CtsConnectInteractor(
            localeProvider,
            userStateManager,
            adAuthenticator,
            registerMethodInteractor,
            adminInfoManager
        )
        // This single AuthApiProvider is passed to both ConfirmInteractor and CtsLogoutInteractor.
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
        // Built after confirmInteractor because it takes that interactor as a constructor
        // argument, along with the clear-user interactor from the deps.
        val logoutInteractor = CtsLogoutInteractor(
            userStateProvider,
            userStateManager,
            userTokenProvider,
            authApiProvider,
            retrofitErrorHelper,
            envelopeParser,
            confirmInteractor,
            clearUserInteractor
        )

        // The constructor call is wrapped in a lambda and handed to createViewModel, so
        // construction is left to that extension rather than done directly here.
        return fragment.createViewModel {
            CtsLogoutViewModel(
                userStateProvider,
                userAuthRouter,
                envelopeParser,
                router,
                connectInteractor,
                logoutInteractor,
                clearUserInteractor
            )
        }
    }
}
