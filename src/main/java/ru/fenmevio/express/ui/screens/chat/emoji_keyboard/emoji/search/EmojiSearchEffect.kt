/*
 * One-off events that the search fragment passes to its callbacks: closing the search or inserting
 * a chosen emoji.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.emoji.Emoji

sealed class EmojiSearchEffect : MviEffect() {

    object CloseSearch : EmojiSearchEffect()

    data class InsertEmoji(val emoji: Emoji) : EmojiSearchEffect()
}
