/*
 * Loads a paged list per tag as a sliding window over a reactive query that subclasses supply
 * through setupObserver. Each tag keeps one live Page, which holds the window and its
 * subscription, plus the size of the last result. canLoadMoreDown and canLoadMoreUp read those to
 * decide whether paging may continue. Every load disposes the tag's previous subscription before
 * subscribing, and results go to onUpdates with the kind of request that caused them.
 */
package ru.fenmevio.express.ui.components

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import timber.log.Timber

abstract class PagedObserver<T> {
    enum class ObserveType {
        MORE_DOWN, MORE_UP, REFRESH
    }

    data class Page(
            val pageNumber: Int,
            val offset: Int,
            val limit: Int,
            val disposable: Disposable
    )

    open val pageSize = 40

    private val pages = ConcurrentHashMap<String, Page>()
    internal val loadingTags = ConcurrentHashMap<String, Boolean>()
    private val itemCounts = ConcurrentHashMap<String, Int>()

    var searchText: String? = null
        private set
    var onUpdates: ((tag: String, items: List<T>, observeType: ObserveType) -> Unit)? = null

    private fun load(type: ObserveType, tag: String, searchText: String?) {
        val oldPage = pages[tag]
        // No stored page means page 0 for any request type.
        val newPageNumber = if (oldPage == null) 0 else when (type) {
            ObserveType.MORE_DOWN -> oldPage.pageNumber + 1
            ObserveType.MORE_UP -> oldPage.pageNumber - 1
            ObserveType.REFRESH -> oldPage.pageNumber
        }
        // Page 0 loads a single page; later pages load two pages starting one page back
        val newOffset = if (newPageNumber != 0) {
            (newPageNumber - 1) * pageSize
        } else 0
        // With pageSize 40, page 2 gives offset 40 and limit 80, which is items 40 to 119; page 1
        // gives offset 0 and limit 80.
        val newLimit = if (newPageNumber != 0) pageSize * 2 else pageSize
        // Cleared by doOnEach on any emission, completion or error of the new stream.
        loadingTags[tag] = true

        // Disposing first stops the old window from emitting after the new one.
        oldPage?.disposable?.dispose()
        val newDisposable = setupObserver(tag, searchText, newOffset, newLimit)
            .defaultIfEmpty(listOf())
            .doOnError(Timber.Forest::e)
            .onErrorReturn { emptyList() }
            .applyIoSchedulers()
            .doOnEach { loadingTags[tag] = false }
            .subscribe({ items ->
                itemCounts[tag] = items.size
                onUpdates?.invoke(tag, items, type)
            }, Timber.Forest::d)

        pages[tag] = Page(newPageNumber, newOffset, newLimit, newDisposable)
    }

    abstract fun setupObserver(
        tag: String, searchText: String?, offset: Int, limit: Int
    ): Flowable<List<T>>

    open fun setupFastLoad(tag: String): Single<List<T>> {
        return Single.just(listOf())
    }

    open fun canLoadMoreDown(tag: String): Boolean {
        val itemCount = itemCounts[tag] ?: 0
        val currentPage = pages[tag] ?: return false

        if (itemCount == 0) return false
        // A result as large as the limit suggests more rows below; a shorter one is the end.
        return itemCount == currentPage.limit
    }

    open fun canLoadMoreUp(tag: String): Boolean {
        val currentPage = pages[tag] ?: return false
        return currentPage.offset > 0
    }

    open fun fastLoad(tag: String) {
        // blockingGet blocks the calling thread; any failure falls back to an empty list, sent as
        // REFRESH.
        val list = try {
            setupFastLoad(tag).blockingGet()
        } catch (e: Exception) {
            listOf()
        }
        onUpdates?.invoke(tag, list, ObserveType.REFRESH)
    }

    fun isDisposed(tag: String) = pages[tag]?.disposable?.isDisposed ?: true

    fun isLoading() = loadingTags.values.any { it }

    @Synchronized
    fun observe(tag: String, searchText: String?) {
        this.searchText = searchText
        // Removing the page makes load restart at page 0 with a fresh window.
        pages[tag]?.disposable?.dispose()
        pages -= tag
        load(ObserveType.MORE_DOWN, tag, searchText)
    }

    fun observeMoreDown(tag: String) {
        if (!canLoadMoreDown(tag)) {
            return
        }

        load(ObserveType.MORE_DOWN, tag, searchText)
    }

    fun observeMoreUp(tag: String) {
        if (!canLoadMoreUp(tag)) {
            return
        }

        load(ObserveType.MORE_UP, tag, searchText)
    }

    open fun pause(tag: String) {
        // Only the subscription stops; the page and count stay, so refresh reloads the same
        // window.
        val currentPage = pages[tag] ?: return
        currentPage.disposable.dispose()
    }

    fun refresh(tag: String) {
        load(ObserveType.REFRESH, tag, searchText)
    }

    @Synchronized
    open fun resetState() {
        searchText = null

        pages.forEach { it.value.disposable.dispose() }
        pages.clear()
        loadingTags.clear()
        itemCounts.clear()
    }

    @Synchronized
    open fun terminate() {
        resetState()
        onUpdates = null
    }
}
