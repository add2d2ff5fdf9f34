/*
 * Dagger component, scoped to one fragment, that injects SmartAppsCatalogFragment.
 * Initializer.init builds it from the deps supplied by a parent and a module wrapped around the
 * fragment itself; the caller must then call inject on the result.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [SubFeatureSmartAppsCatalogDeps::class],
    modules = [SmartAppsCatalogModule::class]
)
interface SmartAppsCatalogComponent {

    fun inject(fragment: SmartAppsCatalogFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: SmartAppsCatalogFragment,
                deps: SubFeatureSmartAppsCatalogDeps,
            ): SmartAppsCatalogComponent {
                return DaggerSmartAppsCatalogComponent.builder()
                    .smartAppsCatalogModule(SmartAppsCatalogModule(fragment))
                    .subFeatureSmartAppsCatalogDeps(deps)
                    .build()
            }
        }
    }
}
