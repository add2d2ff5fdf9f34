/*
 * Fragment-scoped Dagger component for the call-history screen, combining externally supplied
 * feature dependencies with a module bound to the fragment. A caller first builds it with
 * Initializer.init and then calls inject on the same fragment to receive its providers.
 */
package ru.fenmevio.express.ui.components.call_history

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [FeatureCallHistoryComponentDeps::class],
    modules = [CallHistoryComponentModule::class]
)
interface CallHistoryComponent {

    fun inject(callHistoryComponentFragment: CallHistoryComponentFragment)

    class Initializer {
        companion object {

            fun init(
                fragment: CallHistoryComponentFragment,
                deps: FeatureCallHistoryComponentDeps
            ): CallHistoryComponent {
                // DaggerCallHistoryComponent is generated by Dagger from this interface; the
                // module needs a constructor argument, so both it and the deps must be set before
                // build(), which otherwise throws IllegalStateException.
                return DaggerCallHistoryComponent
                    .builder()
                    .callHistoryComponentModule(CallHistoryComponentModule(fragment))
                    .featureCallHistoryComponentDeps(deps)
                    .build()
            }
        }
    }
}
