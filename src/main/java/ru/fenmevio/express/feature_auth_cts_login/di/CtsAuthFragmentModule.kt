/*
 * Supplies the fragment-scoped bindings for the CTS auth screen. The external services arrive as
 * @Provides parameters from FeatureAuthCtsAuthDeps. ctsLoginInteractor assembles CtsAuthInteractor
 * together with its network providers and helper interactors. The view model and the local router
 * both come from the fragment this module holds. @FragmentScope makes Dagger cache each result, so
 * one component creates each object at most once.
 */
package ru.fenmevio.express.feature_auth_cts_login.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysDecryptInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.network.KdcApiProvider
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.ConfirmInteractor
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthViewModel

@Module
class CtsAuthFragmentModule(
    private val fragment: CtsAuthFragment
) {

    /**
     * Despite its name, this provides CtsAuthInteractor. Its own collaborators are built here by
     * hand instead of being requested from the graph.
     */
    @Provides
    @FragmentScope
    fun ctsLoginInteractor(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userTokenProvider: UserTokenProvider,
        deviceInfoHelper: DeviceInfoHelper,
        localeProvider: LocaleProvider,
        gson: Gson,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        interceptorProvider: OkHttpInterceptorProvider,
        adAuthenticator: AdAuthenticator,
        myKeysStore: MyKeysStore,
        tokensStore: TokensStore,
        clearUserInteractor: ClearUserInteractor,
        ctsSettingsInteractor: CtsSettingsInteractor
    ) = run {
        // Both API providers are created here from Gson and the interceptor provider rather than
        // injected. Within one call, CtsAuthInteractor, KeysRequestInteractor,
        // KeysBackupInteractor and ConfirmInteractor share the same kdcApiProvider and
        // authApiProvider instances.
        val authApiProvider = AuthApiProvider(gson, interceptorProvider)
        val kdcApiProvider = KdcApiProvider(gson, interceptorProvider)
        // The helper interactors are built inline and passed as named arguments. Swapping one of
        // them means editing this method, not adding a Dagger binding.
        CtsAuthInteractor(
            userStateProvider = userStateProvider,
            userStateManager = userStateManager,
            userTokenProvider = userTokenProvider,
            deviceInfoHelper = deviceInfoHelper,
            localeProvider = localeProvider,
            authApiProvider = authApiProvider,
            kdcApiProvider = kdcApiProvider,
            myKeysStore = myKeysStore,
            retrofitErrorHelper = retrofitErrorHelper,
            adAuthenticator = adAuthenticator,
            keysRequestInteractor = KeysRequestInteractor(userStateProvider, kdcApiProvider),
            keysBackupInteractor = KeysBackupInteractor(userStateProvider, kdcApiProvider),
            confirmInteractor = ConfirmInteractor(
                authApiProvider,
                userStateManager,
                userStateProvider,
                tokensStore,
                envelopeParser,
                retrofitErrorHelper,
                adAuthenticator
            ),
            keysDecryptInteractor = KeysDecryptInteractor(),
            tokensStore = tokensStore,
            clearUserInteractor = clearUserInteractor,
            ctsSettingsInteractor = ctsSettingsInteractor
        )
    }

    /**
     * createViewModel is given a factory lambda that builds CtsAuthViewModel from the injected
     * UserStateProvider. The scope caches the returned instance for this component.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        userStateProvider: UserStateProvider
    ) = fragment.createViewModel(CtsAuthViewModel::class.java) {
        CtsAuthViewModel(
            userStateProvider
        )
    }

    /**
     * The router is looked up from the fragment through findLocalRouterProvider when Router is
     * first requested. Scoping means that lookup happens once per component.
     */
    @Provides
    @FragmentScope
    fun router(): Router = findLocalRouterProvider(fragment).provideLocalRouter()
}
