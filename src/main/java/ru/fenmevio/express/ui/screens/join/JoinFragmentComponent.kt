/*
 * Dagger component scoped to one JoinFragment. Initializer combines the host's FeatureJoinDeps
 * with a JoinFragmentModule built around the fragment. The built component injects the fragment
 * and exposes its JoinDataProvider binding.
 */
package ru.fenmevio.express.ui.screens.join

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope

@FragmentScope
@Component(dependencies = [FeatureJoinDeps::class], modules = [JoinFragmentModule::class])
interface JoinFragmentComponent {
    class Initializer {
        companion object {
            fun init(
                fragment: JoinFragment,
                featureJoinDeps: FeatureJoinDeps
            ): JoinFragmentComponent = DaggerJoinFragmentComponent.builder()
                .joinFragmentModule(JoinFragmentModule(fragment))
                .featureJoinDeps(featureJoinDeps)
                .build()
        }
    }

    fun inject(fragment: JoinFragment)

    fun joinDataProvider(): JoinDataProvider
}
