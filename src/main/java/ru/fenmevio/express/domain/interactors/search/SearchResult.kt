/*
 * Carries one batch of search matches grouped by chat, an end flag and an optional error.
 */
package ru.fenmevio.express.domain.interactors.search

data class SearchResult(
    val resultByChats: Map<ChatMeta, List<EventMeta>>,
    val bottomReached: Boolean,
    val error: Throwable? = null
)
