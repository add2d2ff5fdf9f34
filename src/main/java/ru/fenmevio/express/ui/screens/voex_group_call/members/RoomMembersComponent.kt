/*
 * Builds the fragment-scoped Dagger graph for the room members screen from the parent feature's
 * dependencies and a module built around the fragment. The fragment calls Initializer.init and
 * then inject on the result to fill its injected fields.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [SubFeatureRoomMembersDeps::class],
    modules = [RoomMembersModule::class],
)
interface RoomMembersComponent {
    fun inject(fragment: RoomMembersFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: RoomMembersFragment,
                deps: SubFeatureRoomMembersDeps
            ): RoomMembersComponent {
                // The module must get the same fragment that is passed to inject.
                return DaggerRoomMembersComponent.builder()
                    .roomMembersModule(RoomMembersModule(fragment))
                    .subFeatureRoomMembersDeps(deps)
                    .build()
            }
        }
    }
}
