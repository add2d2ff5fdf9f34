/*
 * Dagger module that builds the keys restore view model for one fragment. It assembles a
 * KeysRestoreInteractor from user state, token, backup and key store dependencies. It then hands a
 * view model factory to the fragment's createViewModel, and the returned instance is what the
 * component injects.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysDecryptInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysRestoreInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage

@Module
class KeysRestoreFragmentModule(val fragment: KeysRestoreFragment) {

    /**
     * ChildFragmentScope makes the component return one view model per component instance, however
     * often it is injected.
     */
    @Provides
    @ChildFragmentScope
    fun viewModel(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userTokenProvider: UserTokenProvider,
        userAuthRouter: UserAuthRouter,
        keysBackupInteractor: KeysBackupInteractor,
        userKeysInMemoryStorage: UserKeysInMemoryStorage,
        myKeysStore: MyKeysStore,
        globalRouter: Router,
        appScreens: AppScreens,
        clearUserInteractor: ClearUserInteractor,
        syncMyRtsProfileInteractor: SyncMyRtsProfileInteractor
    ): KeysRestoreViewModel {
        // KeysDecryptInteractor is created here with no arguments instead of being taken from the
        // graph; the interactor is built once per provider call.
        val interactor = KeysRestoreInteractor(
            userStateProvider = userStateProvider,
            userStateManager = userStateManager,
            userTokenProvider = userTokenProvider,
            keysDecryptInteractor = KeysDecryptInteractor(),
            keysBackupInteractor = keysBackupInteractor,
            myKeysStore = myKeysStore
        )
        // Because this is a lambda, the initial KeysRestoreState and the view model are
        // constructed only when it is invoked, and each invocation creates a new default state.
        val factory = {
            val initialState = KeysRestoreState()
            KeysRestoreViewModel(
                initialState,
                globalRouter,
                appScreens,
                userAuthRouter,
                userKeysInMemoryStorage,
                interactor,
                clearUserInteractor,
                syncMyRtsProfileInteractor
            )
        }
        // createViewModel receives the class and the factory, and its result is what this provider
        // returns.
        return fragment.createViewModel(KeysRestoreViewModel::class.java, factory)
    }
}
