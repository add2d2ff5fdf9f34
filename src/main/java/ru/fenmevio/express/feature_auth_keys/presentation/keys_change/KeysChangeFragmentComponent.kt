/*
 * Dagger component in ChildFragmentScope that builds KeysChangeFragmentModule around a given
 * fragment together with the parent's SubFeatureKeysChangeDeps and injects KeysChangeFragment.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope

@ChildFragmentScope
@Component(
    modules = [
        KeysChangeFragmentModule::class
    ],
    dependencies = [
       SubFeatureKeysChangeDeps::class
    ]
)
interface KeysChangeFragmentComponent {

    fun inject(fragment: KeysChangeFragment)

    class Initializer {
        companion object {

            /**
             * The fragment's injectDependencies calls this; each call builds a fresh component, so
             * scoped objects are not shared between fragments.
             */
            fun init(fragment: KeysChangeFragment, deps: SubFeatureKeysChangeDeps): KeysChangeFragmentComponent {
                return DaggerKeysChangeFragmentComponent.builder()
                    .keysChangeFragmentModule(KeysChangeFragmentModule(fragment))
                    .subFeatureKeysChangeDeps(deps)
                    .build()
            }
        }
    }
}
