/*
 * Builds the choose-host view model for one fragment by wiring the auth domain objects by hand
 * inside a single provider method. Dagger fills the parameters of provideViewModel from the
 * component's dependencies. The method then creates an API provider, a connect interactor, a
 * suggest interactor and auth actions, and passes them with the fragment's local router to the
 * view model. Only the view model is exposed as a binding; the intermediate objects are created
 * inside the provider and are not injected anywhere else.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.AdminInfoManager
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsConnectInteractor
import ru.fenmevio.express.domain_user_auth.CtsRegisterMethodInteractor
import ru.fenmevio.express.domain_user_auth.CtsSuggestInteractor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostViewModel

@Module
class CtsChooseHostFragmentModule(
    private val fragment: CtsChooseHostFragment
) {

    /**
     * Scoped to the fragment component, so one component hands out the same view model on every
     * request. The local router comes from the router provider found from the fragment and becomes
     * the receiver of run, which is why the view model gets this as its localRouter.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        buildConfigProvider: BuildConfigProvider,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userTokenProvider: UserTokenProvider,
        userAuthRouter: UserAuthRouter,
        localeProvider: LocaleProvider,
        adAuthenticator: AdAuthenticator,
        gson: Gson,
        interceptorProvider: OkHttpInterceptorProvider,
        retrofitErrorHelper: RetrofitErrorHelper,
        preferencesHelper: PreferencesHelper,
        clearUserInteractor: ClearUserInteractor
    ): CtsChooseHostViewModel = fragment.findLocalRouterProvider().provideLocalRouter().run {
        // Built from the shared Gson and OkHttp interceptors, and used here only by the suggest
        // interactor.
        val authApiProvider = AuthApiProvider(gson, interceptorProvider)

        // One connect interactor is shared by the suggest interactor and the view model
        val connectInteractor = CtsConnectInteractor(
            localeProvider = localeProvider,
            userStateManager = userStateManager,
            adAuthenticator = adAuthenticator,
            ctsRegisterMethodInteractor = CtsRegisterMethodInteractor(
                adAuthenticator = adAuthenticator,
                retrofitErrorHelper = retrofitErrorHelper
            ),
            adminInfoManager = AdminInfoManager(
                prefHelper = preferencesHelper,
                userStateProvider = userStateProvider,
                adAuthenticator = adAuthenticator
            )
        )
        // Receives the same connectInteractor instance that is later given to the view model. Both
        // therefore work through one register-method interactor and one admin info manager.
        val suggestInteractor = CtsSuggestInteractor(
            userStateProvider,
            userTokenProvider,
            userStateManager,
            authApiProvider,
            connectInteractor
        )
        // Auth actions need only build configuration and user state, not the network objects built
        // above.
        val authActions = CtsAuthActions(buildConfigProvider, userStateProvider)

        // The view model is created through the fragment's createViewModel helper, given its class
        // and a factory lambda that captures the objects built above.
        fragment.createViewModel(CtsChooseHostViewModel::class.java) {
            CtsChooseHostViewModel(
                ctsAuthActions = authActions,
                localRouter = this,
                userStateProvider = userStateProvider,
                userAuthRouter = userAuthRouter,
                ctsSuggestInteractor = suggestInteractor,
                ctsConnectInteractor = connectInteractor,
                clearUserInteractor = clearUserInteractor,
            )
        }
    }
}
