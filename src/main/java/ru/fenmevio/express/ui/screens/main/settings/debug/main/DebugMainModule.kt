/*
 * Dagger module that supplies the debug main presenter. It builds the presenter from the fragment
 * passed to its constructor and from dependencies taken from the parent graph. The presenter is
 * fragment-scoped, so a component hands out a single instance.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore

@Module
class DebugMainModule(private val fragment: DebugMainFragment) {

    @Provides
    @FragmentScope
    internal fun provideDebugMainPresenter(
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        attachmentFileSaver: AttachmentFileSaver,
        shareLogInteractor: ShareLogInteractor,
        configProvider: BuildConfigProvider,
        encryptedKeyValueStorage: EncryptedKeyValueStorage,
        tokensStore: TokensStore,
        clearUserInteractor: ClearUserInteractor,
    ): DebugMainPresenter {
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // presenter must be requested while it is attached.
        val context: Context = fragment.requireContext()
        // The fragment is passed in as the presenter's view. FeatureToggleManager is created here
        // from prefHelper, configProvider and userStateProvider rather than injected, so each
        // presenter gets its own instance.
        return DebugMainPresenter(
            context,
            fragment,
            prefHelper,
            clearUserInteractor,
            encryptedKeyValueStorage,
            userStateProvider,
            tokensStore,
            FeatureToggleManager(
                prefHelper,
                configProvider,
                userStateProvider,
            ),
            attachmentFileSaver,
            shareLogInteractor,
        )
    }
}
