/*
 * Builds the fragment-scoped injector for the debug events screen from the parent dependencies and
 * a module that holds the fragment; callers run Initializer.init, then call inject on the returned
 * component to fill the fragment's fields.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(dependencies = [SubFeatureDebugEventsDeps::class], modules = [DebugEventsModule::class])
interface DebugEventsComponent {
    fun inject(debugEventsFragment: DebugEventsFragment)
    class Initializer {
        companion object {
            fun init(fragment: DebugEventsFragment, deps: SubFeatureDebugEventsDeps): DebugEventsComponent {
                return DaggerDebugEventsComponent
                        .builder()
                        .subFeatureDebugEventsDeps(deps)
                        .debugEventsModule(DebugEventsModule(fragment))
                        .build()
            }
        }
    }
}
