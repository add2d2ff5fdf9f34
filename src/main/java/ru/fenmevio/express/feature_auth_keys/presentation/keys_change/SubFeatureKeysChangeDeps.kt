/*
 * Declares the objects the keys-change sub-feature must get from an enclosing component, on top of
 * those in FeatureComponentDeps. Each accessor returns one dependency, and
 * KeysChangeFragmentModule.viewModel takes matching types as parameters.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor

interface SubFeatureKeysChangeDeps : FeatureComponentDeps {
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun userTokenProvider(): UserTokenProvider
    /**
     * These three crypto accessors, together with the three user-state ones above, are what the
     * module passes into the KeysChangeInteractor it builds.
     */
    fun keysBackupInteractor(): KeysBackupInteractor
    fun keysRequestInteractor(): KeysRequestInteractor
    fun myKeysStore(): MyKeysStore
    fun usersKeysDao(): UsersKeysDao
    fun activationsManager(): ActivationsManager
    fun clearUserInteractor(): ClearUserInteractor
    fun syncMyRtsProfileInteractor(): SyncMyRtsProfileInteractor
    fun userAuthRouter(): UserAuthRouter
}
