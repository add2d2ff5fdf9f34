/*
 * Adapts app-level interactors to the interfaces declared by the user profile feature. These cover
 * the feature flag for account deletion, connection state with callback registration, and the
 * profiles interactor. Each adapter only forwards calls and holds no state. The bindings are
 * unscoped, so every injection gets a new adapter object.
 */
package ru.fenmevio.express.di.modules.proxy

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.feature_user_profile.domain.AccountDeletingFeatureManager
import ru.fenmevio.express.feature_user_profile.domain.ConnectionListenerInteractor
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor

@Module
class FeatureUserProfileDepsModule {

    @Provides
    fun accountDeletingFeatureManager(
        featureToggleManager: FeatureToggleManager
    ): AccountDeletingFeatureManager {
        // The flag is read again from FeatureToggleManager on each call and is not cached, so
        // changes to the toggle show up immediately.
        return object : AccountDeletingFeatureManager {

            override fun isAccountDeletingSupported(): Boolean {
                return featureToggleManager.isAccountDeletingSupported()
            }
        }
    }

    @Provides
    fun connectionListenerInteractor(
        connectionInteractor: ConnectionInteractor
    ): ConnectionListenerInteractor {
        // Callbacks are stored by ConnectionInteractor, not by this adapter, so the same callback
        // instance must be passed to deleteCallback to unregister it.
        return object : ConnectionListenerInteractor {
            override fun addCallback(callback: ConnectionCallback) {
                connectionInteractor.addCallback(callback)
            }

            override fun deleteCallback(callback: ConnectionCallback) {
                connectionInteractor.deleteCallback(callback)
            }

            override fun isConnected(): Boolean {
                return connectionInteractor.isConnected()
            }
        }
    }

    @Provides
    fun userProfilesInteractor(
        profilesInteractor: ProfilesInteractor
    ): UserProfilesInteractor {
        // The same object is returned without wrapping, which requires ProfilesInteractor to
        // implement UserProfilesInteractor as well.
        return profilesInteractor
    }
}
