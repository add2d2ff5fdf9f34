/*
 * Builds a Dagger graph for one FilesComponentDialogFragment. It combines FilesComponentModule,
 * built around that fragment, with outside objects from FeatureFilesComponentDeps, then injects
 * the fragment. Call Initializer.init first and then inject.
 */
package ru.fenmevio.express.ui.screens.files_component

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [
        FilesComponentModule::class
    ],
    dependencies = [
        FeatureFilesComponentDeps::class
    ]
)
interface FilesComponentComponent {

    fun inject(filesComponentDialogFragment: FilesComponentDialogFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: FilesComponentDialogFragment,
                deps: FeatureFilesComponentDeps,
            ): FilesComponentComponent {
                // Both the module and the deps must be set before build(), or Dagger's builder
                // throws. Each call makes a new graph, so FragmentScope objects live only as long
                // as the returned component is kept.
                return DaggerFilesComponentComponent
                    .builder()
                    .filesComponentModule(
                        FilesComponentModule(
                            fragment = fragment
                        )
                    )
                    .featureFilesComponentDeps(deps)
                    .build()
            }
        }
    }
}
