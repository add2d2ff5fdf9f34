/*
 * Builds the email code screen's view model by hand inside one fragment-scoped provider: Dagger
 * supplies the shared objects, and the provider assembles API providers, key and confirm
 * interactors, then the auth and logout interactors from them. Objects are created in dependency
 * order, so each val is ready before the one that needs it. Several instances are shared:
 * kdcApiProvider feeds three consumers, and confirmInteractor and clearUserInteractor each feed
 * both the auth and logout interactors. The finished view model is created through the fragment
 * with a factory lambda.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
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
import ru.fenmevio.express.domain_settings.ConsentInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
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
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel

/**
 * The fragment passed in is used both to find the local router and to create the view model.
 */
@Module
internal class CtsEmailCodeFragmentModule(
    private val fragment: CtsEmailCodeFragment
) {
    /**
     * FragmentScope makes Dagger keep the provided view model for the lifetime of this component,
     * so this body runs at most once per component.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        appScreens: AppScreens,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userAuthRouter: UserAuthRouter,
        userTokenProvider: UserTokenProvider,
        deviceInfoHelper: DeviceInfoHelper,
        localeProvider: LocaleProvider,
        buildConfigProvider: BuildConfigProvider,
        gson: Gson,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        interceptorProvider: OkHttpInterceptorProvider,
        adAuthenticator: AdAuthenticator,
        myKeysStore: MyKeysStore,
        tokensStore: TokensStore,
        clearUserInteractor: ClearUserInteractor,
        settingsApiProvider: SettingsApiProvider,
        ctsSettingsInteractor: CtsSettingsInteractor
    ): CtsEmailCodeViewModel {
        // The router comes from the local router provider found from the fragment, not from the
        // Dagger graph.
        val router = fragment.findLocalRouterProvider().provideLocalRouter()
        val consentInteractor = ConsentInteractor(localeProvider, settingsApiProvider)
        // Both API providers use the same Gson and interceptor provider.
        val authApiProvider = AuthApiProvider(gson, interceptorProvider)
        val kdcApiProvider = KdcApiProvider(gson, interceptorProvider)
        // The same kdcApiProvider instance is shared by the request, backup and CTS auth
        // interactors.
        val keysRequestInteractor = KeysRequestInteractor(userStateProvider, kdcApiProvider)
        val keysBackupInteractor = KeysBackupInteractor(userStateProvider, kdcApiProvider)
        // One confirmInteractor is shared by the auth and logout interactors below.
        val confirmInteractor = ConfirmInteractor(
            authApiProvider, userStateManager, userStateProvider,
            tokensStore, envelopeParser, retrofitErrorHelper, adAuthenticator
        )
        val keysDecryptInteractor = KeysDecryptInteractor()
        // Built after the key interactors, confirmInteractor and the API providers because it
        // needs all of them; the positional arguments must keep its constructor's order.
        val ctsAuthInteractor = CtsAuthInteractor(
            userStateProvider, userStateManager, userTokenProvider,
            deviceInfoHelper, localeProvider, authApiProvider, kdcApiProvider,
            retrofitErrorHelper, adAuthenticator,
            keysRequestInteractor, keysDecryptInteractor, keysBackupInteractor,
            confirmInteractor, myKeysStore, tokensStore, clearUserInteractor, ctsSettingsInteractor
        )
        // Shares confirmInteractor and clearUserInteractor with the auth interactor.
        val ctsLogoutInteractor = CtsLogoutInteractor(
            userStateProvider, userStateManager, userTokenProvider,
            authApiProvider, retrofitErrorHelper, envelopeParser,
            confirmInteractor, clearUserInteractor
        )

        // Read once, when this provider runs, and passed to the view model as a constructor
        // argument.
        val ctsEmailAuthApiVersion = userStateProvider.getCtsEmailAuthApiVersion()
        val actions = CtsAuthActions(buildConfigProvider, userStateProvider)

        // Every object above is already built before createViewModel is called; the lambda only
        // assembles the view model from them.
        return fragment.createViewModel(CtsEmailCodeViewModel::class.java) {
            CtsEmailCodeViewModel(
                actions, ctsEmailAuthApiVersion,
                userStateProvider, router, appScreens, userAuthRouter, consentInteractor,
                ctsAuthInteractor, ctsLogoutInteractor, clearUserInteractor
            )
        }
    }
}
