/*
 * Builds the Dagger graph for user state. Four outside providers supply the inputs, and
 * UserStateModule creates the objects. The finished component hands those objects out through
 * UserStateDepsProvider.
 */
package ru.fenmevio.express.domain_user_state.di

import dagger.Component
import javax.inject.Singleton
import ru.fenmevio.express.core_base.di.MainDepsProvider
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueProvider
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider
import ru.fenmevio.express.core_navigation.NavigationProvider

@Component(
    dependencies = [
        MainDepsProvider::class,
        KeyValueStorageDepsProvider::class,
        NavigationProvider::class,
        EncryptedKeyValueProvider::class
    ],
    modules = [
        UserStateModule::class
    ]
)
@Singleton
interface UserStateComponent : UserStateDepsProvider {
    class Initializer {
        companion object {
            /**
             * Each call creates a new component, so its singletons are shared only by code holding
             * the same returned instance.
             */
            fun init(
                mainDepsProvider: MainDepsProvider,
                keyValueStorageProvider: KeyValueStorageDepsProvider,
                navigationProvider: NavigationProvider,
                encryptedKeyValueProvider: EncryptedKeyValueProvider,
            ): UserStateComponent {
                // Every declared dependency must be set before build(), or Dagger's builder
                // throws. A fresh UserStateModule is supplied here.
                return DaggerUserStateComponent
                    .builder()
                    .userStateModule(UserStateModule())
                    .mainDepsProvider(mainDepsProvider)
                    .keyValueStorageDepsProvider(keyValueStorageProvider)
                    .navigationProvider(navigationProvider)
                    .encryptedKeyValueProvider(encryptedKeyValueProvider)
                    .build()
            }
        }
    }
}
