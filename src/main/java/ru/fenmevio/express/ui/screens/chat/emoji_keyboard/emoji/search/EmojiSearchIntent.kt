/*
 * User actions the search fragment sends to its view model: a changed query, a close tap and a
 * chosen emoji.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.emoji.Emoji

sealed class EmojiSearchIntent : MviIntent() {

    data class QueryChanged(val queryString: String?) : EmojiSearchIntent()

    object OnCloseClick : EmojiSearchIntent()

    data class OnEmojiClick(val emoji: Emoji) : EmojiSearchIntent()
}
