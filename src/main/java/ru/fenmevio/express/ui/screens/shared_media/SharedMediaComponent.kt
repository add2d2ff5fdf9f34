/*
 * Fragment-scoped Dagger graph for the shared media screen, built from SharedMediaModule bound to
 * the fragment plus the host's FeatureSharedMediaDeps. It injects SharedMediaFragment. Because it
 * extends the media, files and links sub-feature deps interfaces, it also serves as their
 * dependency source.
 */
package ru.fenmevio.express.ui.screens.shared_media

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.ui.screens.shared_media.fragments.files.SubFeatureFilesDeps
import ru.fenmevio.express.ui.screens.shared_media.fragments.links.SubFeatureLinksDeps
import ru.fenmevio.express.ui.screens.shared_media.fragments.media.SubFeatureMediaDeps

@FragmentScope
@Component(
    modules = [SharedMediaModule::class],
    dependencies = [FeatureSharedMediaDeps::class]
)
interface SharedMediaComponent: SubFeatureMediaDeps, SubFeatureFilesDeps, SubFeatureLinksDeps {

    fun inject(fragment: SharedMediaFragment)

    class Initializer {
        companion object {
            /**
             * Dagger's build() throws if the module or deps were not set.
             */
            fun init(fragment: SharedMediaFragment, deps: FeatureSharedMediaDeps): SharedMediaComponent {
                return DaggerSharedMediaComponent.builder()
                    .sharedMediaModule(SharedMediaModule(fragment))
                    .featureSharedMediaDeps(deps)
                    .build()
            }
        }
    }

}
