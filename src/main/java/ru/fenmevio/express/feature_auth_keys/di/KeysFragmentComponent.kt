/*
 * A fragment-scoped Dagger component that joins the parent bindings from FeatureAuthKeysDeps with
 * the fragment-bound KeysFragmentModule. It injects KeysFragment. By extending the two sub-feature
 * deps interfaces, it can itself be passed on as their dependency source. Initializer is the
 * single place where it is built.
 */
package ru.fenmevio.express.feature_auth_keys.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_keys.FeatureAuthKeysDeps
import ru.fenmevio.express.feature_auth_keys.presentation.KeysFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.SubFeatureKeysChangeDeps
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.SubFeatureKeysRestoreDeps

@Component(
    dependencies = [FeatureAuthKeysDeps::class],
    modules = [KeysFragmentModule::class]
)
@FragmentScope
interface KeysFragmentComponent : SubFeatureKeysChangeDeps, SubFeatureKeysRestoreDeps {
    fun inject(fragment: KeysFragment)


    class Initializer {
        companion object {
            /**
             * Each call builds a new component, so FragmentScope objects such as the key storage
             * are not shared between calls.
             */
            fun init(fragment: KeysFragment, deps: FeatureAuthKeysDeps): KeysFragmentComponent {
                return DaggerKeysFragmentComponent.builder()
                    .keysFragmentModule(KeysFragmentModule(fragment))
                    .featureAuthKeysDeps(deps)
                    .build()
            }
        }
    }
}
