/*
 * Supplies the keys-change view model to Dagger for KeysChangeFragment. The held fragment gives
 * three things: the local router, the creation mode for the first state, and the receiver for
 * createViewModel. The injected services are split between a KeysChangeInteractor built here and
 * the view model itself.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysChangeInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor
import ru.fenmevio.express.feature_auth_keys.domain.PasswordChecker

@Module
class KeysChangeFragmentModule(private val fragment: KeysChangeFragment) {

    /**
     * ChildFragmentScope makes the component hand back the same view model for repeated requests
     * within that scope. Because the module takes the fragment in its constructor, it must be
     * created and passed in before the component is built.
     */
    @Provides
    @ChildFragmentScope
    fun viewModel(
        activationsManager: ActivationsManager,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userTokenProvider: UserTokenProvider,
        keysBackupInteractor: KeysBackupInteractor,
        keysRequestInteractor: KeysRequestInteractor,
        myKeysStore: MyKeysStore,
        clearUserInteractor: ClearUserInteractor,
        syncMyRtsProfileInteractor: SyncMyRtsProfileInteractor,
        userAuthRouter: UserAuthRouter
    ): KeysChangeViewModel {
        // The router is fetched once, here, and the lambda below captures it instead of looking it
        // up inside.
        val localRouter = findLocalRouterProvider(fragment).provideLocalRouter()
        // This interactor is not injected: each call makes a new one from six of the injected
        // services.
        val interactor = KeysChangeInteractor(
            userStateProvider,
            userStateManager,
            userTokenProvider,
            myKeysStore,
            keysBackupInteractor,
            keysRequestInteractor
        )
        return fragment.createViewModel {
            // The first state carries only the fragment's creationMode, and every other field
            // keeps its default. Each view model gets its own new PasswordChecker.
            KeysChangeViewModel(
                KeysChangeState(fragment.creationMode),
                localRouter,
                activationsManager,
                interactor,
                PasswordChecker(),
                clearUserInteractor,
                syncMyRtsProfileInteractor,
                userAuthRouter
            )
        }
    }
}
