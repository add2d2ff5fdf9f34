/*
 * Builds the view model for CtsOpenidAuthFragment through Dagger. The module holds the fragment it
 * was created with. The single provider receives the injected services and builds two helper
 * objects from some of them: a CtsAuthActions and an OpenidExtraAuthInteractor. It passes these,
 * along with the remaining services, to the CtsOpenidAuthViewModel constructor inside a lambda
 * given to createViewModel.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor
import ru.fenmevio.express.domain_user_auth.OpenidExtraAuthInteractor
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

@Module
class CtsOpenidAuthFragmentModule(private val fragment: CtsOpenidAuthFragment) {
    /**
     * Scoped with ChildFragmentScope, so within one scope component this method supplies a single
     * view model instance rather than a new one per injection.
     */
    @Provides
    @ChildFragmentScope
    fun provideViewModel(
        userStateProvider: UserStateProvider,
        userAuthRouter: UserAuthRouter,
        envelopeParser: EnvelopeParser,
        ctsAuthInteractor: CtsAuthInteractor,
        clearUserInteractor: ClearUserInteractor,
        globalRouter: Router,
        buildConfigProvider: BuildConfigProvider,
        userStateManager: UserStateManager,
        tokensStore: TokensStore,
        userTokenProvider: UserTokenProvider,
        adAuthenticator: AdAuthenticator,
        userAuthPhoenixProxyInteractor: UserAuthPhoenixProxyInteractor

    ): CtsOpenidAuthViewModel {
        // CtsAuthActions is created here from the build config and user state rather than
        // injected, so every view model built by this module gets its own instance.
        val actions = CtsAuthActions(buildConfigProvider, userStateProvider)
        // The user state manager, token store, token provider, AD authenticator and proxy
        // interactor are only used to build this interactor and never reach the view model
        // directly.
        val interactor =
            OpenidExtraAuthInteractor(userStateProvider, userStateManager, tokensStore, userTokenProvider, adAuthenticator, userAuthPhoenixProxyInteractor)
        // The constructor call is wrapped in a lambda handed to createViewModel with the fragment
        // and the view model class. The positional argument order must match the
        // CtsOpenidAuthViewModel constructor.
        return createViewModel(fragment, CtsOpenidAuthViewModel::class.java) {
            CtsOpenidAuthViewModel(
                actions, userStateProvider, userAuthRouter,
                envelopeParser, ctsAuthInteractor, interactor, clearUserInteractor, globalRouter
            )
        }
    }
}
