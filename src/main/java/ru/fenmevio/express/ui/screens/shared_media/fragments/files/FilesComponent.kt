/*
 * Dagger component for the files page, built from FilesModule (bound to the fragment) plus
 * parent-supplied SubFeatureFilesDeps; Initializer.init builds it and inject fills the fragment's
 * fields.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    dependencies = [SubFeatureFilesDeps::class],
    modules = [FilesModule::class]
)
@FragmentScope
interface FilesComponent {
    class Initializer {
        companion object {
            fun init(
                fragment: FilesFragment,
                deps: SubFeatureFilesDeps
            ): FilesComponent {
                // Dagger's generated builder throws on build if either the module or the deps are
                // not set.
                return DaggerFilesComponent.builder()
                    .filesModule(FilesModule(fragment))
                    .subFeatureFilesDeps(deps)
                    .build()
            }
        }
    }

    fun inject(fragment: FilesFragment)
}
