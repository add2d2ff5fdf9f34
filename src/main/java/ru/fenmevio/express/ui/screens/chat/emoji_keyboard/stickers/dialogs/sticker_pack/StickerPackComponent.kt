/*
 * Builds the fragment-scoped Dagger graph for the sticker pack sheet from the fragment-bound
 * module and the outside dependencies, then injects the fragment.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [StickerPackModule::class],
    dependencies = [FeatureStickerPackDeps::class]
)
interface StickerPackComponent {

    fun inject(fragment: StickerPackDialogFragment)

    class Initializer {

        companion object {
            fun init(
                fragment: StickerPackDialogFragment,
                deps: FeatureStickerPackDeps
            ): StickerPackComponent {
                // Both the module and the deps must be set before build, and the module needs the
                // fragment so it can read its arguments.
                return DaggerStickerPackComponent.builder()
                    .stickerPackModule(StickerPackModule(fragment))
                    .featureStickerPackDeps(deps)
                    .build()
            }
        }
    }
}
