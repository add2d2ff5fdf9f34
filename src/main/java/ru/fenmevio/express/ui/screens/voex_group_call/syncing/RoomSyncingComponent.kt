/*
 * Builds the fragment-scoped Dagger graph for the room syncing screen. The module wraps the
 * fragment, the parent dependency interface supplies the room controller and chat interactor, and
 * inject fills the fragment's fields.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    modules = [RoomSyncingModule::class],
    dependencies = [SubFeatureRoomSyncingDeps::class]
)
@FragmentScope
interface RoomSyncingComponent {

    fun inject(fragment: RoomSyncingFragment)

    class Initializer private constructor() {
        companion object {
            fun init(
                fragment: RoomSyncingFragment,
                deps: SubFeatureRoomSyncingDeps
            ): RoomSyncingComponent {
                // The generated builder needs both the module instance and the dependency instance
                // before build, because neither can be created by Dagger itself.
                return DaggerRoomSyncingComponent.builder()
                    .roomSyncingModule(RoomSyncingModule(fragment))
                    .subFeatureRoomSyncingDeps(deps)
                    .build()
            }
        }
    }
}
