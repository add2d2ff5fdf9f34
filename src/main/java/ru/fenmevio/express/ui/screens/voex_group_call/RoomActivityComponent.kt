/*
 * Builds the activity-scoped Dagger graph for the room screen from an external FeatureRoomDeps and
 * a RoomActivityModule bound to the activity. Because the component extends all six
 * SubFeature*Deps interfaces, one instance serves as the dependency source for each of them.
 * Initializer.init has to produce the component before inject can fill the activity's fields.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.ui.screens.voex_group_call.active.SubFeatureRoomActiveDeps
import ru.fenmevio.express.ui.screens.voex_group_call.joining.SubFeatureRoomJoiningDeps
import ru.fenmevio.express.ui.screens.voex_group_call.members.SubFeatureRoomMembersDeps
import ru.fenmevio.express.ui.screens.voex_group_call.preparing.SubFeatureRoomPreparingDeps
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.SubFeaturePublisherStreamDeps
import ru.fenmevio.express.ui.screens.voex_group_call.syncing.SubFeatureRoomSyncingDeps

@ActivityScope
@Component(
        modules = [RoomActivityModule::class],
        dependencies = [FeatureRoomDeps::class],
)
/**
 * Dagger must satisfy every accessor of each extended Deps interface from RoomActivityModule or
 * FeatureRoomDeps, or code generation fails.
 */
interface RoomActivityComponent :
        SubFeatureRoomActiveDeps,
        SubFeatureRoomJoiningDeps,
        SubFeatureRoomMembersDeps,
        SubFeatureRoomPreparingDeps,
        SubFeaturePublisherStreamDeps,
        SubFeatureRoomSyncingDeps {

        fun inject(activity: RoomActivity)

        class Initializer {

                companion object {

                        fun init(activity: RoomActivity, deps: FeatureRoomDeps): RoomActivityComponent {
                                // Each call builds a separate graph, so @ActivityScope instances
                                // are shared only among users of the same returned component.
                                return DaggerRoomActivityComponent.builder()
                                        .featureRoomDeps(deps)
                                        .roomActivityModule(RoomActivityModule(activity))
                                        .build()
                        }
                }
        }
}
