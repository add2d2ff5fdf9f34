/*
 * Fragment-scoped Dagger component that uses FeatureChatThreadsDeps as a component dependency and
 * ChatThreadsFragmentModule for bindings. It injects ChatThreadsFragment. Initializer.init is the
 * single entry point shown. It hands the fragment to the module and the deps to the generated
 * builder, and both must be set before build.
 */
package ru.fenmevio.express.ui.screens.chat_threads

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    dependencies = [
        FeatureChatThreadsDeps::class,
    ],
    modules = [ChatThreadsFragmentModule::class],
)
@FragmentScope
internal interface ChatThreadsFragmentComponent {

    fun inject(fragment: ChatThreadsFragment)


    class Initializer {

        companion object {

            fun init(
                fragment: ChatThreadsFragment,
                deps: FeatureChatThreadsDeps,
            ): ChatThreadsFragmentComponent {

                return DaggerChatThreadsFragmentComponent.builder()
                    .chatThreadsFragmentModule(
                        ChatThreadsFragmentModule(
                            fragment
                        )
                    )
                    .featureChatThreadsDeps(deps)
                    .build()
            }
        }
    }
}
