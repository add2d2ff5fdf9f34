/*
 * Dagger component for the keys restore screen, scoped to ChildFragmentScope and built from a
 * fragment-bound module plus SubFeatureKeysRestoreDeps supplied by a parent.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

import dagger.Component
import ru.fenmevio.express.core_base.di.ChildFragmentScope

@ChildFragmentScope
@Component(
    modules = [KeysRestoreFragmentModule::class],
    dependencies = [SubFeatureKeysRestoreDeps::class]
)
interface KeysRestoreFragmentComponent {
    fun inject(fragment: KeysRestoreFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: KeysRestoreFragment,
                deps: SubFeatureKeysRestoreDeps
            ): KeysRestoreFragmentComponent {
                // Uses the generated Dagger builder; each call yields a new component, so scoped
                // bindings live as long as that component instance.
                return DaggerKeysRestoreFragmentComponent.builder()
                    .keysRestoreFragmentModule(KeysRestoreFragmentModule(fragment))
                    .subFeatureKeysRestoreDeps(deps)
                    .build()
            }
        }
    }
}
