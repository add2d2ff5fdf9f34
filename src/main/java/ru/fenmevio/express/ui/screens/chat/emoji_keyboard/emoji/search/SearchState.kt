/*
 * Models emoji search outcome: either no query yet, or a query with its matching emoji.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import ru.fenmevio.express.emoji.Emoji

sealed class SearchState {

    object EmptyQuery : SearchState()

    data class Searched(
        val searchQuery: String,
        val foundEmoji: List<Emoji>
    ) : SearchState()
}
