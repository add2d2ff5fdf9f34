/*
 * Dagger component for the group chat info fragment. It combines GroupChatInfoModule, built around
 * the fragment, with the outside deps. Its scoped bindings live as long as the component instance.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [FeatureGroupChatInfoDeps::class],
    modules = [GroupChatInfoModule::class]
)
interface GroupChatInfoComponent {
    fun inject(fragment: GroupChatInfoFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: GroupChatInfoFragment,
                deps: FeatureGroupChatInfoDeps
            ): GroupChatInfoComponent {
                // Both the module and the deps must be set before build(), or the builder throws
                // IllegalStateException.
                return DaggerGroupChatInfoComponent.builder()
                    .groupChatInfoModule(GroupChatInfoModule(fragment))
                    .featureGroupChatInfoDeps(deps)
                    .build()
            }
        }
    }
}
