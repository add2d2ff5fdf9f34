/*
 * One-off effect emitted by the user stickers screen, asking that a chosen sticker item be sent.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem

sealed class UserStickersEffect : MviEffect() {

    data class SendSticker(val sticker: EmojiKeyboardItem.StickerItem) : UserStickersEffect()

}
