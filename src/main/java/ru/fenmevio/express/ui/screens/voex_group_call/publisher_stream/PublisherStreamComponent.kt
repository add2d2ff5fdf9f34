/*
 * Builds the Dagger component that injects PublisherStreamFragment. It combines
 * PublisherStreamModule, constructed around the fragment, with the bindings from
 * SubFeaturePublisherStreamDeps.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import dagger.Component
import ru.fenmevio.express.core_base.di.FragmentScope

@FragmentScope
@Component(
    modules = [PublisherStreamModule::class],
    dependencies = [SubFeaturePublisherStreamDeps::class]
)
interface PublisherStreamComponent {

    fun inject(fragment: PublisherStreamFragment)

    class Initializer {
        companion object {
            /**
             * Each call builds a new component, so fragment-scoped objects are shared only within
             * the instance returned here.
             */
            fun init(fragment: PublisherStreamFragment, deps: SubFeaturePublisherStreamDeps): PublisherStreamComponent {
                return DaggerPublisherStreamComponent.builder()
                    .publisherStreamModule(PublisherStreamModule(fragment))
                    .subFeaturePublisherStreamDeps(deps)
                    .build()
            }
        }
    }
}
