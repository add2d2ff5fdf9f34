/*
 * Supplies the user-state domain with its auth hooks and profile preloading, backed by the Phoenix
 * client manager and the profiles interactor. Neither binding is scoped, so every injection gets a
 * new adapter or reference.
 */
package ru.fenmevio.express.di.modules.proxy

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

@Module
class DomainUserStateDepsModule {

    @Provides
    fun userAuthPhoenixProxyInteractor(
        phoenixClientsManager: PhoenixClientsManager
    ): UserAuthPhoenixProxyInteractor {
        return object : UserAuthPhoenixProxyInteractor {
            override fun init() {
                phoenixClientsManager.init()
            }

            override fun terminate() {
                // terminate maps to the foreground-only termination on the clients manager, not to
                // a full shutdown.
                phoenixClientsManager.terminateForeground()
            }
        }
    }

    @Provides
    fun preloadProfilesInteractor(
        profilesInteractor: ProfilesInteractor
    ): PreloadProfilesInteractor {
        // Returns the same object rather than wrapping it, which compiles only while
        // ProfilesInteractor implements PreloadProfilesInteractor.
        return profilesInteractor
    }
}
