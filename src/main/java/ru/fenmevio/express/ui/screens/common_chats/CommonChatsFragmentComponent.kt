/*
 * Dagger component for the common chats screen, scoped to FragmentScope. Its objects come from
 * CommonChatsFragmentModule, which is built around the fragment, and from a FeatureCommonChatsDeps
 * instance that supplies outside services. Initializer must be given both before inject can fill
 * the fragment's fields.
 */
package ru.fenmevio.express.ui.screens.common_chats

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [
        CommonChatsFragmentModule::class
    ],
    dependencies = [
        FeatureCommonChatsDeps::class
    ]
)
interface CommonChatsFragmentComponent {

    fun inject(fragment: CommonChatsFragment)

    class Initializer {
        companion object {
            /**
             * The module reads the fragment's context and arguments.
             */
            fun init(fragment: CommonChatsFragment, deps: FeatureCommonChatsDeps): CommonChatsFragmentComponent =
                DaggerCommonChatsFragmentComponent
                    .builder()
                    .commonChatsFragmentModule(CommonChatsFragmentModule(fragment))
                    .featureCommonChatsDeps(deps)
                    .build()
        }
    }
}
