/*
 * Dagger component for the room preparing screen, scoped to the fragment. Initializer.init puts
 * the fragment into RoomPreparingModule and takes the remaining bindings from
 * SubFeatureRoomPreparingDeps. The built component then injects the fragment's view model.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [SubFeatureRoomPreparingDeps::class],
    modules = [RoomPreparingModule::class]
)
interface RoomPreparingComponent {

    fun inject(fragment: RoomPreparingFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: RoomPreparingFragment,
                deps: SubFeatureRoomPreparingDeps
            ): RoomPreparingComponent = DaggerRoomPreparingComponent.builder()
                .roomPreparingModule(RoomPreparingModule(fragment))
                .subFeatureRoomPreparingDeps(deps)
                .build()
        }
    }
}
