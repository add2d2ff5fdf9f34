/*
 * Wires the active-room fragment's dependencies with Dagger at fragment scope, combining a module
 * built from the fragment with externally supplied deps. Callers must call init first and then
 * pass the fragment to inject.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(modules = [RoomActiveModule::class], dependencies = [SubFeatureRoomActiveDeps::class])
interface RoomActiveComponent {

    fun inject(fragment: RoomActiveFragment)

    class Initializer {
        companion object {
            /**
             * Both the module and deps must be set before build(), because Dagger's generated
             * builder fails on a missing required module or dependency.
             */
            fun init(fragment: RoomActiveFragment, deps: SubFeatureRoomActiveDeps): RoomActiveComponent {
                return DaggerRoomActiveComponent.builder()
                    .roomActiveModule(RoomActiveModule(fragment))
                    .subFeatureRoomActiveDeps(deps)
                    .build()
            }
        }
    }
}
