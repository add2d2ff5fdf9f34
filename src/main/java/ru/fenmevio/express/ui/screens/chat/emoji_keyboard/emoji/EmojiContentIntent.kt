/*
 * Intents the emoji content fragment sends to its view model: an emoji click carrying the emoji,
 * and a request sent from onKeyboardHide.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.emoji.Emoji

sealed class EmojiContentIntent : MviIntent() {
    object SaveEmojisAndSetCategories : EmojiContentIntent()
    data class OnEmojiClick(val emoji: Emoji) : EmojiContentIntent()
}
