/*
 * Declares what the host must give the keys-restore sub-feature's component, with one accessor per
 * collaborator, on top of FeatureComponentDeps. The router, UserAuthRouter, in-memory key storage,
 * ClearUserInteractor and SyncMyRtsProfileInteractor match types that the view model takes in its
 * constructor. The others are exposed here but not read by that view model: the state and token
 * providers, UserStateManager, KeysBackupInteractor and MyKeysStore.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage

interface SubFeatureKeysRestoreDeps : FeatureComponentDeps {
    fun userKeysInMemoryStorage(): UserKeysInMemoryStorage
    fun router(): Router
    fun userStateProvider(): UserStateProvider
    fun userTokenProvider(): UserTokenProvider
    fun userStateManager(): UserStateManager
    fun userAuthRouter(): UserAuthRouter
    fun keysBackupInteractor(): KeysBackupInteractor
    fun myKeysStore(): MyKeysStore
    fun clearUserInteractor(): ClearUserInteractor
    fun syncMyRtsProfileInteractor(): SyncMyRtsProfileInteractor
}
