/*
 * Lists the collaborators a feature component must supply for this debug screen, each through its
 * own provider method. Most of them match DebugMainPresenter's constructor parameters. myKeysStore
 * matches none of them. context, view and featureToggleManager are not among the methods declared
 * here.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

interface SubFeatureDebugMainDeps : FeatureComponentDeps {
    fun preferencesHelper(): PreferencesHelper
    fun clearUserInteractor(): ClearUserInteractor
    fun encryptedKeyValueProvider(): EncryptedKeyValueStorage
    fun userStateProvider(): UserStateProvider
    fun tokensStore(): TokensStore
    fun attachmentFileSaver(): AttachmentFileSaver
    fun shareLogInteractor(): ShareLogInteractor
    fun myKeysStore(): MyKeysStore
}
