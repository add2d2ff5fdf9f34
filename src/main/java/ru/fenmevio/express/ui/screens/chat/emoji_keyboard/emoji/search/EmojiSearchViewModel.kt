/*
 * Turns search screen intents into state changes and one-off effects. Close and emoji clicks
 * become effects, and an emoji click also records the emoji as frequently used. An empty query
 * shows the recent list again. A non-empty query is matched against entries parsed from a bundled
 * JSON asset, and the matching codes are resolved to emojis through EmojiProvider.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import android.app.Application
import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor
import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.emoji.EmojiProvider
import java.util.Locale

class EmojiSearchViewModel(
	initialState: EmojiSearchState = EmojiSearchState(recentEmojiList = emptyList()),
	val application: Application,
	val emojiProvider: EmojiProvider,
	val frequentlyUsedEmojiInteractor: FrequentlyUsedEmojiInteractor,
	val envelopeParser: EnvelopeParser,
) : MviViewModel<EmojiSearchState, EmojiSearchEffect, EmojiSearchIntent>(initialState) {

	/**
	 * Replaces the constructor's empty recent list with the interactor's list before any intent is
	 * handled.
	 */
	init {
		reduceState {
			copy(recentEmojiList = frequentlyUsedEmojiInteractor.getAll())
		}
	}

	override fun handleIntent(intent: EmojiSearchIntent) {
		when (intent) {
			EmojiSearchIntent.OnCloseClick -> {
				sendEffect { EmojiSearchEffect.CloseSearch }
			}
			is EmojiSearchIntent.OnEmojiClick -> {
				// The emoji is recorded before the insert effect is sent.
				frequentlyUsedEmojiInteractor.pushEmoji(intent.emoji)
				sendEffect { EmojiSearchEffect.InsertEmoji(intent.emoji) }
			}
			is EmojiSearchIntent.QueryChanged -> {
				// Null and empty queries both take this branch. The interactor's save() runs
				// before getAll() re-reads the recent list for display.
				if (intent.queryString?.isNotEmpty() != true) {
					frequentlyUsedEmojiInteractor.save()
					reduceState {
						copy(
							recentEmojiList = frequentlyUsedEmojiInteractor.getAll(),
							searchState = SearchState.EmptyQuery
						)
					}
				} else {
					// short-circuit if this query already searched
					if (
						currentState.searchState !is SearchState.EmptyQuery
						&& (currentState.searchState as? SearchState.Searched)?.searchQuery == intent.queryString
					) {
						return
					}

					// The asset is read and parsed again for every query that is new.
					val searchEmojiJsonData = application.assets.open("search_emoji.json")
						.bufferedReader()
						.use { it.readText() }
					val localEmojiSet = envelopeParser.fromJson(
						searchEmojiJsonData,
						EmojiSearchList::class.java
					)
					// If parsing yields null, the search result is an empty list.
					val emojiList: List<Emoji> = if (localEmojiSet == null) {
						emptyList()
					} else {
						// Each entry's search text is tested for the lowercased query as a
						// substring, and the first 20 matches are kept in file order. For example,
						// "Cat" becomes "cat" and matches an entry whose s field contains "cat";
						// the entry text itself is not lowercased.
						localEmojiSet.list
							.filter { it.search.contains(intent.queryString.toLowerCase(Locale.getDefault())) }
							.take(SEARCH_EMOJI_LIMIT)
							.map { it.unicode }
							.let { emojiProvider.getEmojisByCodes(it) }
					}

					reduceState {
						copy(searchState = SearchState.Searched(intent.queryString, emojiList))
					}
				}
			}
		}
	}

	/**
	 * Gson maps the JSON keys "s" and "u" onto these fields.
	 */
	data class EmojiSearch(
		@SerializedName("s")
		val search: String,
		@SerializedName("u")
		val unicode: String,
	)

	data class EmojiSearchList(
		@SerializedName("list")
		val list: List<EmojiSearch>
	)

	companion object {
		const val SEARCH_EMOJI_LIMIT = 20
	}

}
