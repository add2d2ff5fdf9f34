/*
 * Declares the fragment-scoped Dagger graph for the conference screen, built from the feature
 * dependencies and a module that wraps the fragment. Once built, the graph injects that fragment.
 * Initializer.init ties the module to the given fragment, so the objects the graph provides are
 * created from that fragment.
 */
package ru.fenmevio.express.ui.screens.create_conf

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [FeatureCreateConfereceDeps::class],
    modules = [CreateConfDialogModule::class]
)
interface CreateConfDialogComponent {

    class Initializer {
        companion object {
            fun init(
                fragment: CreateConferenceFragment,
                depsFeature: FeatureCreateConfereceDeps
            ): CreateConfDialogComponent =
                DaggerCreateConfDialogComponent
                    .builder()
                    .createConfDialogModule(CreateConfDialogModule(fragment))
                    .featureCreateConfereceDeps(depsFeature)
                    .build()
        }
    }

    fun inject(createConferenceFragment: CreateConferenceFragment)
}
