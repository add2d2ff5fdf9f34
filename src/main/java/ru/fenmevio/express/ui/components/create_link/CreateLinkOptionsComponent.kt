/*
 * Dagger component that injects CreateLinkOptionsDialogFragment. It is fragment-scoped and gets
 * its objects from an external deps interface and from a module built around the fragment.
 */
package ru.fenmevio.express.ui.components.create_link

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [FeatureCreateLinkOptionsDeps::class],
    modules = [CreateLinkOptionsModule::class]
)
interface CreateLinkOptionsComponent {

    fun inject(createLinkOptionsDialogFragment: CreateLinkOptionsDialogFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: CreateLinkOptionsDialogFragment,
                depsFeature: FeatureCreateLinkOptionsDeps
            ): CreateLinkOptionsComponent {
                // The module and the deps must both be given before build(), because Dagger's
                // generated builder fails when a required module or dependency is missing.
                return DaggerCreateLinkOptionsComponent
                    .builder()
                    .createLinkOptionsModule(CreateLinkOptionsModule(fragment))
                    .featureCreateLinkOptionsDeps(depsFeature)
                    .build()
            }
        }
    }
}
