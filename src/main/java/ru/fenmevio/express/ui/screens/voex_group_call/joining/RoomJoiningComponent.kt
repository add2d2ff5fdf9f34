/*
 * Dagger component for the room joining screen, built from outside dependencies plus a module that
 * holds the fragment. It lives for the fragment's scope and fills the fragment's injected fields.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    dependencies = [SubFeatureRoomJoiningDeps::class],
    modules = [RoomJoiningModule::class]
)
@FragmentScope
interface RoomJoiningComponent {
    fun inject(fragment: RoomJoiningFragment)

    class Initializer {
        companion object {
            /**
             * Builds a new component for each fragment; the caller must still call inject
             * afterwards, because building alone sets no fields.
             */
            fun init(
                fragment: RoomJoiningFragment,
                deps: SubFeatureRoomJoiningDeps
            ): RoomJoiningComponent = DaggerRoomJoiningComponent.builder()
                .roomJoiningModule(RoomJoiningModule(fragment))
                .subFeatureRoomJoiningDeps(deps)
                .build()
        }
    }
}
