/*
 * Builds the CTS suggest view model by hand inside one provider method. It draws on the
 * dependencies exposed through FeatureAuthCtsSuggestDeps and on the fragment passed to the
 * constructor, which supplies both the local router and the owner for createViewModel. The
 * interactors are constructed here with plain constructor calls, so each call to the method makes
 * new ones instead of getting graph bindings. Construction order follows the constructor
 * arguments: the register-method interactor and the admin manager feed the connect interactor,
 * which in turn feeds the suggest interactor.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.AdminInfoManager
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsConnectInteractor
import ru.fenmevio.express.domain_user_auth.CtsRegisterMethodInteractor
import ru.fenmevio.express.domain_user_auth.CtsSkipAuthInteractor
import ru.fenmevio.express.domain_user_auth.CtsSuggestInteractor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestViewModel

@Module
class CtsSuggestFragmentModule(private val fragment: CtsSuggestFragment) {

    /**
     * FragmentScope caches the returned view model in the component, so this body runs at most
     * once per component instance.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        buildConfigProvider: BuildConfigProvider,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userAuthRouter: UserAuthRouter,
        userTokenProvider: UserTokenProvider,
        localeProvider: LocaleProvider,
        gson: Gson,
        retrofitErrorHelper: RetrofitErrorHelper,
        interceptorProvider: OkHttpInterceptorProvider,
        adAuthenticator: AdAuthenticator,
        preferencesHelper: PreferencesHelper,
        clearUserInteractor: ClearUserInteractor,
    ): CtsSuggestViewModel {
        // The router is taken from the fragment's local router provider rather than from the
        // graph, so navigation stays local to that fragment.
        val router: Router = fragment.findLocalRouterProvider().provideLocalRouter()
        // This API provider is built from the injected Gson and interceptor provider, and only the
        // suggest interactor receives it.
        val ctsApiProvider = AuthApiProvider(gson, interceptorProvider)
        val codeInteractor = CtsRegisterMethodInteractor(adAuthenticator, retrofitErrorHelper)
        // adAuthenticator is passed to this manager, to the register-method interactor and to the
        // connect interactor, so all three use the same injected instance.
        val adminInfoManager = AdminInfoManager(preferencesHelper, userStateProvider, adAuthenticator)
        val connectInteractor = CtsConnectInteractor(
            localeProvider,
            userStateManager,
            adAuthenticator,
            codeInteractor,
            adminInfoManager
        )
        val suggestInteractor = CtsSuggestInteractor(
            userStateProvider, userTokenProvider, userStateManager, ctsApiProvider, connectInteractor
        )
        // The skip interactor, the connect and suggest interactors and the view model all receive
        // the same userStateManager.
        val ctsSkipInteractor = CtsSkipAuthInteractor(userStateManager)
        val actions = CtsAuthActions(buildConfigProvider, userStateProvider)
        // The lambda only describes how to build the view model; createViewModel decides whether
        // and when it runs.
        return fragment.createViewModel(CtsSuggestViewModel::class.java) {
            CtsSuggestViewModel(
                ctsAuthActions = actions,
                userStateProvider = userStateProvider,
                userStateManager = userStateManager,
                localRouter = router,
                userAuthRouter = userAuthRouter,
                ctsSuggestInteractor = suggestInteractor,
                ctsSkipAuthInteractor = ctsSkipInteractor,
                clearUserInteractor = clearUserInteractor,
                buildConfigProvider = buildConfigProvider
            )
        }
    }
}
