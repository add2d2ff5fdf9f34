/*
 * Adapts app-level interactors to the interfaces that the settings domain declares, so that domain
 * never references the app classes directly. Each provider returns an anonymous object that
 * forwards every call unchanged to the injected interactor. All three bindings are singletons, so
 * one adapter instance is shared within the component's scope.
 */
package ru.fenmevio.express.di.modules.proxy

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider
import ru.fenmevio.express.domain_settings.interactor.ClearChatListInteractor
import ru.fenmevio.express.domain_settings.interactor.SmartAppsInteractorProvider
import kotlinx.coroutines.rx2.await

@Module
class DomainSettingsDepsModule {

    /**
     * Singleton scope makes Dagger build this adapter once and hand the same instance to every
     * consumer in the component.
     */
    @Provides
    @Singleton
    fun alertInteractorProvider(
        alertInteractor: AlertInteractor
    ): AlertInteractorProvider {
        return object : AlertInteractorProvider {
            /**
             * Both flag methods forward straight to AlertInteractor, so this adapter holds no
             * state of its own.
             */
            override fun removeMustUpdateBackend() {
                alertInteractor.removeMustUpdateBackend()
            }

            override fun setMustUpdateBackend() {
                alertInteractor.setMustUpdateBackend()
            }
        }
    }

    @Provides
    @Singleton
    fun clearChatListInteractor(
        cleanGroupChatsInteractor: CleanGroupChatsInteractor
    ): ClearChatListInteractor {
        return object : ClearChatListInteractor {
            override suspend fun clearChatList() {
                // The Rx-returning call becomes a suspend call here: await suspends until the Rx
                // source finishes, and any error it emits is rethrown to the caller.
                cleanGroupChatsInteractor.clearChatLists().await()
            }
        }
    }

    @Provides
    @Singleton
    fun smartAppsInteractorProvider(
        smartAppsInteractor: SmartAppsInteractor
    ): SmartAppsInteractorProvider {
        return object : SmartAppsInteractorProvider {
            override fun setAppMenu(
                mainAppId: String?,
                serviceAppId: String?,
                serviceSmartAppPlacement: String?,
                showSmartAppsCatalog: Boolean?
            ) {
                // All four nullable arguments go through as they are, so null handling is left to
                // SmartAppsInteractor.
                smartAppsInteractor.setAppMenu(mainAppId, serviceAppId, serviceSmartAppPlacement, showSmartAppsCatalog)
            }
        }
    }
}
