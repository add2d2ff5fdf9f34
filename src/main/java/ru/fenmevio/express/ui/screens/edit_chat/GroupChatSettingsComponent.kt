/*
 * Builds a fragment-scoped Dagger graph for GroupChatSettingsFragment from GroupChatSettingsModule
 * and the host-supplied FeatureGroupChatSettingsDeps, then fills the fragment's injected members
 * through inject.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [GroupChatSettingsModule::class],
    dependencies = [FeatureGroupChatSettingsDeps::class]
)
interface GroupChatSettingsComponent {

    fun inject(groupChatSettingsFragment: GroupChatSettingsFragment)

    class Initializer {
        companion object {
            fun init(
                groupChatSettingsFragment: GroupChatSettingsFragment,
                featureGroupChatSettingsDeps: FeatureGroupChatSettingsDeps
            ): GroupChatSettingsComponent {
                // Dagger generates DaggerGroupChatSettingsComponent from this interface, and its
                // builder needs both the fragment-bound module and the deps before build().
                return DaggerGroupChatSettingsComponent.builder()
                    .groupChatSettingsModule(GroupChatSettingsModule(groupChatSettingsFragment))
                    .featureGroupChatSettingsDeps(featureGroupChatSettingsDeps)
                    .build()
            }
        }
    }
}
