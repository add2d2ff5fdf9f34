/*
 * Dagger component for the links page. It takes parent-supplied bindings from SubFeatureLinksDeps
 * and fragment-bound ones from LinksModule, and Initializer.init builds it for one fragment so
 * inject can fill that fragment's fields.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    dependencies = [SubFeatureLinksDeps::class],
    modules = [LinksModule::class]
)
@FragmentScope
interface LinksComponent {
    fun inject(fragment: LinksFragment)

    class Initializer {
        companion object {
            fun init(fragment: LinksFragment, deps: SubFeatureLinksDeps): LinksComponent =
                DaggerLinksComponent.builder()
                    .linksModule(LinksModule(fragment))
                    .subFeatureLinksDeps(deps)
                    .build()
        }
    }
}
