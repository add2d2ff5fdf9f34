/*
 * Fragment-scoped Dagger component for the support screen. It takes its services from
 * FeatureSupportDeps and its bindings from SupportFragmentModule. Callers build it through
 * Initializer.init and then call inject on the fragment.
 */
package ru.fenmevio.express.feature_support.di

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_support.FeatureSupportDeps
import ru.fenmevio.express.feature_support.presentation.SupportFragment

@Component(
    dependencies = [FeatureSupportDeps::class],
    modules = [SupportFragmentModule::class]
)
@FragmentScope
interface SupportFragmentComponent {
    fun inject(fragment: SupportFragment)

    class Initializer {
        companion object {
            /**
             * The module is given the fragment itself, so the view model it provides is tied to
             * this fragment.
             */
            fun init(
                fragment: SupportFragment,
                featureSupportDeps: FeatureSupportDeps
            ): SupportFragmentComponent = DaggerSupportFragmentComponent.builder()
                .supportFragmentModule(SupportFragmentModule(fragment))
                .featureSupportDeps(featureSupportDeps)
                .build()
        }
    }
}
