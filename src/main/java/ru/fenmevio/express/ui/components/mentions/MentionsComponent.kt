/*
 * Fragment-scoped Dagger component that injects MentionsComponentFragment; Initializer.init builds
 * it from MentionsModule and FeatureMentionsDeps.
 */
package ru.fenmevio.express.ui.components.mentions

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [FeatureMentionsDeps::class],
    modules = [MentionsModule::class]
)
interface MentionsComponent {

    fun inject(fragment: MentionsComponentFragment)

    class Initializer {

        companion object {

            /**
             * Builds a new component on each call, with the module created around the given
             * fragment.
             */
            fun init(fragment: MentionsComponentFragment, deps: FeatureMentionsDeps): MentionsComponent {
                return DaggerMentionsComponent.builder()
                    .mentionsModule(MentionsModule(fragment))
                    .featureMentionsDeps(deps)
                    .build()
            }
        }
    }
}
