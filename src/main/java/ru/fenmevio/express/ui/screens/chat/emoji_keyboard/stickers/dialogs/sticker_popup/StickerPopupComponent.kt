/*
 * Dagger subcomponent in FragmentScope that injects StickerPopup with StickerPopupModule bindings.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup

import dagger.Subcomponent
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Subcomponent(modules = [StickerPopupModule::class])
interface StickerPopupComponent {

    fun inject(stickerPopup: StickerPopup)
}
