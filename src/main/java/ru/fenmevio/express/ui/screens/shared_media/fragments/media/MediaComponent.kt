/*
 * Dagger component that injects a MediaFragment, using the bindings a parent exposes through
 * SubFeatureMediaDeps plus a MediaModule bound to that fragment. Initializer.init builds it, and
 * the caller then calls inject.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.media

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(dependencies = [SubFeatureMediaDeps::class], modules = [MediaModule::class])
interface MediaComponent {

    fun inject(mediaFragment: MediaFragment)

    class Initializer {
        companion object {
            /**
             * A new component is built for each fragment, so its FragmentScope objects live with
             * that fragment.
             */
            fun init(fragment: MediaFragment, deps: SubFeatureMediaDeps)
                    : MediaComponent {
                return DaggerMediaComponent.builder()
                    .mediaModule(MediaModule(fragment))
                    .subFeatureMediaDeps(deps)
                    .build()
            }
        }
    }
}
