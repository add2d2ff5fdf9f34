/*
 * Builds a Dagger component that binds one PreferencesHelper, created from the application
 * context, and exposes it through KeyValueStorageDepsProvider.
 */
package ru.fenmevio.express.core_key_value_storage.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper

@Component
@Singleton
interface KeyValueStorageComponent : KeyValueStorageDepsProvider {

    @Component.Builder
    interface Builder {

        fun build(): KeyValueStorageComponent

        @BindsInstance
        fun keyValueStorage(preferencesHelper: PreferencesHelper): Builder
    }

    class Initializer private constructor() {
        companion object {
            /**
             * Each call builds a new component with its own PreferencesHelper, so callers must
             * keep the returned instance to share it.
             */
            fun init(applicationContext: Context) : KeyValueStorageComponent {
                return DaggerKeyValueStorageComponent
                    .builder()
                    .keyValueStorage(PreferencesHelper(applicationContext))
                    .build()
            }
        }
    }
}
