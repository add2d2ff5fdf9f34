/*
 * Builds the fragment-scoped Dagger graph for the member-selection sheet from a module bound to
 * the fragment and dependencies supplied by a host. The fragment then injects its view model
 * through that graph.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [RoomSelectMembersModule::class],
    dependencies = [FeatureRoomSelectMembersDeps::class]
)
interface RoomSelectMembersComponent {
    fun inject(fragment: RoomSelectMembersFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: RoomSelectMembersFragment,
                deps: FeatureRoomSelectMembersDeps
            ): RoomSelectMembersComponent {
                // The module holds the fragment so it can read the chat id from the fragment's
                // arguments.
                val roomSelectMembersModule = RoomSelectMembersModule(fragment)
                return DaggerRoomSelectMembersComponent.builder()
                    .roomSelectMembersModule(roomSelectMembersModule)
                    .featureRoomSelectMembersDeps(deps)
                    .build()
            }
        }
    }
}
