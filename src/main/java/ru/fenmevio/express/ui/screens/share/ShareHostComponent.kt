/*
 * Dagger component for the share host activity at activity scope. It combines ShareHostModule with
 * the externally supplied FeatureShareDeps. Initializer must build it before inject fills the
 * activity's view model.
 */
package ru.fenmevio.express.ui.screens.share

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope

@Component(dependencies = [FeatureShareDeps::class], modules = [ShareHostModule::class])
@ActivityScope
interface ShareHostComponent {
    fun inject(shareActivity: ShareHostActivity)

    class Initializer {
        companion object {
            /**
             * Binds the module to this activity instance, so a new component is built for each
             * activity.
             */
            fun init(activity: ShareHostActivity, deps: FeatureShareDeps): ShareHostComponent {
                return DaggerShareHostComponent
                    .builder()
                    .shareHostModule(ShareHostModule(activity))
                    .featureShareDeps(deps)
                    .build()
            }
        }
    }
}
