/*
 * Builds the fragment-scoped Dagger graph for the full-screen change-image screen from a module
 * made from the fragment and from deps supplied from outside. The fragment then calls inject to
 * receive its fields.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [FeatureFullScreenChangeImageDeps::class],
    modules = [FullScreenChangeImageModule::class],
)
interface FullScreenChangeImageComponent {

    class Initializer {
        companion object {
            fun init(
                fragment: FullScreenChangeImageFragment,
                deps: FeatureFullScreenChangeImageDeps,
            ): FullScreenChangeImageComponent {
                // The module takes the fragment itself, so each built component belongs to one
                // fragment instance. Both the module and the deps must be given before build.
                return DaggerFullScreenChangeImageComponent.builder()
                    .fullScreenChangeImageModule(FullScreenChangeImageModule(fragment))
                    .featureFullScreenChangeImageDeps(deps)
                    .build()
            }
        }
    }

    fun inject(fullScreenChangeImageFragment: FullScreenChangeImageFragment)

}
