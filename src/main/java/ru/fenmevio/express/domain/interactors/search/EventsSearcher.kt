/*
 * Subclasses implement search, stop and continue; a nullable listener callback, unset by default,
 * takes SearchResult values.
 */
package ru.fenmevio.express.domain.interactors.search

abstract class EventsSearcher {
    abstract fun search(params: EventsSearchParams)

    abstract fun stopSearch()

    abstract fun continueSearch()

    var listener: ((SearchResult) -> Unit)? = null

}
