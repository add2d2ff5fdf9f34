/*
 * Runs one event search across several EventsSearcher instances and merges their reports into a
 * single cache of matches grouped by chat. startSearch decides whether the new query only narrows
 * the last one, and runSearch then seeds the cache and starts or continues every searcher. Each
 * searcher reports back through its listener, which merges results, sets the searcher's state and
 * the overall state, and tells the searcher whether to go on. Every assignment to searchCache
 * posts its lastResult to the event bus.
 */
package ru.fenmevio.express.domain.interactors.search

import androidx.annotation.VisibleForTesting
import kotlin.properties.Delegates
import ru.fenmevio.express.domain.interactors.search.SearchState.Finish
import ru.fenmevio.express.domain.interactors.search.SearchState.Idle
import ru.fenmevio.express.domain.interactors.search.SearchState.InProgress
import ru.fenmevio.express.domain.interactors.search.SearchState.Pause

class SearchEventsInteractor(
  private val eventsSearchEventBus: EventsSearchEventBus,
  private val searchers: List<EventsSearcher>
) {
  /**
   * Holds the trimmed params from the last startSearch; continueSearch does nothing while this is
   * null.
   */
  var params: EventsSearchParams? = null
    private set

  /**
   * The observer fires on every assignment, even a copy equal to the old value, so each update
   * below emits one bus event.
   */
  var searchCache: SearchCache by Delegates.observable(SearchCache()) { _, _, newValue ->
    eventsSearchEventBus.postEvent(newValue.lastResult)
  }
    private set

  init {
    // Each listener captures its own searcher so that its results and state are credited to it.
    searchers.forEach { searcher ->
      searcher.listener = getSearcherListener(searcher)
    }
  }

  data class SearchCache(
    val searchersStateMap: Map<String, SearchState> = emptyMap(),
    val lastResult: LastResult = LastResult()
  )

  data class LastResult(
    val searchText: String = "",
    val searchState: SearchState = Idle,
    val resultByChats: Map<ChatMeta, List<EventMeta>> = emptyMap(),
    val error: Throwable? = null
  ) {
    fun size(): Int {
      // For example, chats holding 3 and 2 events give 5.
      return resultByChats.values.sumBy { it.size }
    }
  }

  fun runSearch(params: EventsSearchParams, sameQuery: Boolean, isContinue: Boolean) {
    // A narrowing query keeps only cached events that still pass the new filters, a continuation
    // keeps them all, and a fresh query starts empty.
    val oldResults = when {
      sameQuery -> {
        searchCache.lastResult.resultByChats.mapNotNull { (chat, events) ->
          if (params.chats.isEmpty() || params.chats.contains(chat.chatId)) {
            chat to events
          } else {
            null
          }
        }.toMap().mapValues { (_, events) ->
          events.filter { eventMeta ->
            eventMeta.body.contains(params.text, ignoreCase = true) &&
                (params.users.isEmpty() || params.users.contains(eventMeta.senderHuid)) &&
                eventMeta.insertedAt >= params.from &&
                eventMeta.insertedAt <= params.to
          }
        }
      }
      isContinue -> searchCache.lastResult.resultByChats
      else -> emptyMap()
    }
    searchCache = searchCache.copy(
      searchersStateMap = searchers.associate { it.javaClass.simpleName to InProgress },
      lastResult = searchCache.lastResult.copy(
        searchText = params.text,
        searchState = InProgress,
        resultByChats = oldResults,
        error = null
      )
    )
    // startSearch passes the same flag for both, so a narrowing query continues the searchers
    // rather than restarting them with the new params.
    searchers.forEach { searcher ->
      when {
        isContinue -> searcher.continueSearch()
        else -> searcher.search(params)
      }
    }
  }

  fun clearState() {
    params = null
    // A fresh cache has the Idle state, which makes listeners drop any late results.
    searchCache = SearchCache()
  }

  fun stopSearch() {
    searchers.forEach { it.stopSearch() }
    // Pause stays the overall state in later listener callbacks until runSearch sets InProgress
    // again.
    searchCache = searchCache.copy(
      lastResult = searchCache.lastResult.copy(
        searchState = Pause,
        error = null
      )
    )
  }

  fun continueSearch() {
    params?.let { currentParams ->
      runSearch(currentParams, sameQuery = false, isContinue = true)
    }
  }

  fun startSearch(params: EventsSearchParams) {
    val oldParams = this.params
    val newParams = params.copy(text = params.text.trim())
    // Cached results can be reused when the new query only narrows the previous one
    val shortQuery = oldParams != null && newParams.text.contains(oldParams.text, ignoreCase = true) &&
        (oldParams.chats == newParams.chats || (oldParams.chats.containsAll(newParams.chats) && newParams.chats.isNotEmpty())) &&
        (oldParams.users == newParams.users || (oldParams.users.containsAll(newParams.users) && newParams.users.isNotEmpty())) &&
        oldParams.from <= newParams.from && oldParams.to >= newParams.to
    this.params = newParams
    // For example, old text "cat" and new "cats" with the same chats and users and a time range
    // inside the old one reuses the cache. Going from some chats to an empty list does not,
    // because empty means all chats.
    runSearch(newParams, shortQuery, shortQuery)
  }

  @VisibleForTesting
  fun getSearcherListener(searcher: EventsSearcher): ((SearchResult) -> Unit) {
    return { newResult ->
      val currentOrdinal = searchCache.lastResult.size()
      val allChatMetas =
        searchCache.lastResult.resultByChats.keys + newResult.resultByChats.keys
      val newMap = allChatMetas.associateWith { chatMeta ->
        val oldList = searchCache.lastResult.resultByChats[chatMeta].orEmpty()
        val newList = newResult.resultByChats[chatMeta].orEmpty()
        val combine = oldList + newList
        val syncIds = hashSetOf<Any?>()
        // Old events come first, so for a repeated syncId the cached copy is kept.
        combine.filter { eventMeta -> syncIds.add(eventMeta.syncId) }
      }
      val newSize = newMap.values.sumBy { it.size }
      // For example, 5 cached events merged into 7 give Pause because something new was found. No
      // growth without reaching the bottom gives InProgress.
      val newSearcherState = when {
        newResult.bottomReached -> Finish
        currentOrdinal < newSize -> Pause
        else -> InProgress
      }
      val newSearchState = searchCache.searchersStateMap.plus(searcher.javaClass.simpleName to newSearcherState)
      // Idle and Pause override the searchers. Otherwise any InProgress searcher keeps the search
      // running, then any Pause applies, and Finish needs all searchers done.
      val finalState = when {
        searchCache.lastResult.searchState is Idle -> Idle
        searchCache.lastResult.searchState is Pause -> Pause
        newSearchState.values.any { it is InProgress } -> InProgress
        newSearchState.values.any { it is Pause } -> Pause
        else -> Finish
      }
      // After clearState the result is discarded and the bus is not notified.
      if (finalState != Idle) {
        searchCache = searchCache.copy(
          searchersStateMap = newSearchState,
          lastResult = searchCache.lastResult.copy(
            searchState = finalState,
            resultByChats = newMap,
            error = newResult.error
          )
        )
      }
      when {
        // Only a searcher that found nothing new and has not hit bottom is asked to fetch further.
        newSearcherState is Finish || newSearcherState is Idle || newSearcherState is Pause ->
          searcher.stopSearch()
        newSearcherState is InProgress ->
          searcher.continueSearch()
      }
    }
  }
}
