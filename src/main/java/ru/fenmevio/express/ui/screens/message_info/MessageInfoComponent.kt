/*
 * Builds the Dagger graph for the message info fragment from a module wrapping that fragment plus
 * externally supplied dependencies, then uses it to inject the fragment.
 */
package ru.fenmevio.express.ui.screens.message_info

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(dependencies = [FeatureMessageInfoDeps::class], modules = [MessageInfoModule::class])
@FragmentScope
interface MessageInfoComponent {
    fun inject(fragment: MessageInfoFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: MessageInfoFragment,
                deps: FeatureMessageInfoDeps
            ): MessageInfoComponent {
                // Dagger's generated builder requires both the module and deps before build() and
                // throws if either is missing.
                return DaggerMessageInfoComponent.builder()
                    .messageInfoModule(MessageInfoModule(fragment))
                    .featureMessageInfoDeps(deps)
                    .build()
            }
        }
    }
}
