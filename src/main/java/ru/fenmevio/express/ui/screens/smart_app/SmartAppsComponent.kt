/*
 * Dagger component for the smart-apps screen, in ActivityScope. It is built from a parent's
 * FeatureSmartAppsDeps plus a SmartAppsModule bound to one fragment. Initializer wraps the
 * generated builder, and inject fills that fragment's fields.
 */
package ru.fenmevio.express.ui.screens.smart_app

import dagger.Component
import ru.fenmevio.express.di.scopes.ActivityScope

@ActivityScope
@Component(
    dependencies = [FeatureSmartAppsDeps::class],
    modules = [SmartAppsModule::class]
)
interface SmartAppsComponent : FeatureSmartAppsDeps {

    fun inject(fragment: SmartAppsFragment)

    class Initializer {
        companion object {
            fun init(fragment: SmartAppsFragment, deps: FeatureSmartAppsDeps): SmartAppsComponent =
                DaggerSmartAppsComponent.builder()
                    .smartAppsModule(SmartAppsModule(fragment))
                    .featureSmartAppsDeps(deps)
                    .build()
        }
    }
}
