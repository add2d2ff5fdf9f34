/*
 * Dagger component that joins the feature's external dependencies with SipActivityModule to inject
 * SipActivity. It also extends the active, joining and syncing sub-feature dependency interfaces,
 * so the activity's component can be handed as dependencies to those sub-features.
 */
package ru.fenmevio.express.ui.screens.sip

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.ui.screens.sip.active.SubFeatureSipActiveDeps
import ru.fenmevio.express.ui.screens.sip.joining.SubFeatureSipJoiningDeps
import ru.fenmevio.express.ui.screens.sip.syncing.SubFeatureSipSyncingDeps

@ActivityScope
@Component(
        dependencies = [FeatureSipDeps::class],
        modules = [SipActivityModule::class]
)
interface SipActivityComponent : SubFeatureSipActiveDeps, SubFeatureSipJoiningDeps,
    SubFeatureSipSyncingDeps {

    class Initializer {
        companion object {
            /**
             * Needs both the activity, for the module, and the FeatureSipDeps taken from the
             * application.
             */
            fun init(activity: SipActivity, deps: FeatureSipDeps): SipActivityComponent =
                    DaggerSipActivityComponent.builder()
                            .sipActivityModule(SipActivityModule(activity))
                            .featureSipDeps(deps)
                            .build()
        }
    }

    fun inject(sipActivity: SipActivity)
}
