/*
 * Builds the fragment-scoped dependency graph for the sticker settings screen. init combines a
 * StickersSettingsModule that wraps the fragment with the feature dependencies, and inject then
 * fills the fragment's fields from that graph.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.di

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.FeatureStickersSettingsDeps
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment

@Component(
    dependencies = [FeatureStickersSettingsDeps::class],
    modules = [StickersSettingsModule::class]
)
@FragmentScope
interface StickersSettingsComponent {

    fun inject(fragment: StickersSettingsFragment)

    class Initializer {
        companion object {
            /**
             * Builds a new component on each call, so FragmentScope values are shared only among
             * injections made through the same returned instance.
             */
            fun init(
                fragment: StickersSettingsFragment,
                deps: FeatureStickersSettingsDeps
            ): StickersSettingsComponent =
                DaggerStickersSettingsComponent
                    .builder()
                    .stickersSettingsModule(StickersSettingsModule(fragment))
                    .featureStickersSettingsDeps(deps)
                    .build()
        }
    }
}
