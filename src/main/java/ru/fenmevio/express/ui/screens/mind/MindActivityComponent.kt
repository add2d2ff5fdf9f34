/*
 * Dagger component for one mind screen: it combines FeatureMindDeps from the application with
 * MindActivityModule for the activity, injects the activity, and serves as the dependency source
 * for the join and active sub-features.
 */
package ru.fenmevio.express.ui.screens.mind

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.ui.screens.mind.active.SubFeatureMindActiveDeps
import ru.fenmevio.express.ui.screens.mind.join.SubFeatureMindJoinDeps

@ActivityScope
@Component(dependencies = [FeatureMindDeps::class], modules = [MindActivityModule::class])
interface MindActivityComponent : SubFeatureMindActiveDeps, SubFeatureMindJoinDeps {
    fun inject(mindActivity: MindActivity)

    /**
     * The private constructor leaves init as the only way in; each call binds the given activity
     * into a new module and so builds a separate component.
     */
    class Initializer private constructor() {
        companion object {
            fun init(activity: MindActivity, componentDeps: FeatureMindDeps): MindActivityComponent {

                return DaggerMindActivityComponent.builder()
                    .mindActivityModule(MindActivityModule(activity))
                    .featureMindDeps(componentDeps)
                    .build()
            }
        }
    }
}
