/*
 * Fragment-scoped Dagger component that injects SmartAppFragment and FileReportTree from
 * SmartAppModule plus the bindings exposed by FeatureSmartAppDeps.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import dagger.Component
import ru.fenmevio.express.analytics.FileReportTree
import ru.fenmevio.express.core_base.di.FragmentScope

@FragmentScope
@Component(modules = [SmartAppModule::class], dependencies = [FeatureSmartAppDeps::class])
interface SmartAppComponent {

    fun inject(fragment: SmartAppFragment)
    fun inject(fileReportTree: FileReportTree)

    class Initializer {
        companion object {
            /**
             * Both inputs are required, or build() fails, and the module is constructed around the
             * given fragment.
             */
            fun init(fragment: SmartAppFragment, deps: FeatureSmartAppDeps): SmartAppComponent =
                DaggerSmartAppComponent.builder()
                    .smartAppModule(SmartAppModule(fragment))
                    .featureSmartAppDeps(deps)
                    .build()
        }
    }
}
