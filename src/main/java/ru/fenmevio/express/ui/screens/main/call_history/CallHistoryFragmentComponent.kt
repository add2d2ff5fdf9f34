/*
 * Dagger component, in fragment scope, that joins a module holding the fragment with the parent
 * SubFeatureCallHistoryDeps. Initializer.init builds it, and the fragment calls inject on the
 * result to fill its @Inject fields.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [CallHistoryFragmentModule::class],
    dependencies = [SubFeatureCallHistoryDeps::class]
)
interface CallHistoryFragmentComponent {

    class Initializer {
        companion object {
            fun init(
                fragment: CallHistoryFragment,
                deps: SubFeatureCallHistoryDeps
            ): CallHistoryFragmentComponent =
                DaggerCallHistoryFragmentComponent.builder()
                    .callHistoryFragmentModule(CallHistoryFragmentModule(fragment))
                    .subFeatureCallHistoryDeps(deps)
                    .build()
        }
    }

    fun inject(callHistoryFragment: CallHistoryFragment)
}
