/*
 * Declares the activity-scoped Dagger graph for the Vinteo screens, built from VinteoModule and
 * the feature dependencies. It injects VinteoActivity and exposes several objects to whoever holds
 * the component.
 */
package ru.fenmevio.express.ui.screens.vinteo

import dagger.Component
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.ActivityScope
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController

@ActivityScope
@Component(
    modules = [VinteoModule::class],
    dependencies = [FeatureVinteoComponentsDeps::class]
)
interface VinteoComponent {

    fun inject(activity: VinteoActivity)

    fun appScreens(): AppScreens

    fun viewErrorShare(): ViewErrorShare

    fun vinteoController(): VinteoController

    fun buildConfigProvider(): BuildConfigProvider

    /**
     * Builds the component for one activity. VinteoActivity calls this once through its lazy
     * property, so each activity instance gets its own graph.
     */
    class Initializer {
        companion object {
            fun init(activity: VinteoActivity, deps: FeatureVinteoComponentsDeps): VinteoComponent =
                DaggerVinteoComponent.builder()
                    .vinteoModule(VinteoModule(activity))
                    .featureVinteoComponentsDeps(deps)
                    .build()
        }
    }
}
