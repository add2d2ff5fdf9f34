/*
 * Screen state for emoji search: the recent emoji list, plus a search state that starts as an
 * empty query.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.emoji.Emoji

data class EmojiSearchState(

	val recentEmojiList: List<Emoji>,

	val searchState: SearchState = SearchState.EmptyQuery,

) : MviState()
