/*
 * Chains several PagedObservers into one scrolling list: only the first source is observed at
 * start, and when a source paging down runs out, the next starts with the same search text. Each
 * update is re-emitted as a map from source index to items, with an empty list for every source
 * paused in reaction.
 */
package ru.fenmevio.express.ui.components

open class CompositePagedObserver<T>(
    observers: List<PagedObserver<out T>>
) {
    val observers: List<PagedObserver<out T>> = observers

    var onUpdates: ((tag: String, items: Map<Int, List<T>>) -> Unit)? = null

    init {
        this.observers.forEachIndexed { i, ob ->
            ob.onUpdates = { tag, items, ot ->
                val cur = observers[i]
                val updatesMap = mutableMapOf<Int, List<T>>()
                when(ot) {
                    PagedObserver.ObserveType.MORE_DOWN -> {
                        // Still a full window below, so later sources are paused and cleared.
                        if (cur.canLoadMoreDown(tag)) {
                            pauseAfter(i, tag, updatesMap)
                        } else {
                            // This source ran out, so the next one starts at its page 0.
                            val next = observers.getOrNull(i + 1)
                            next?.observe(tag, cur.searchText)
                        }

                        // An offset above zero means the window no longer starts at the top, so
                        // earlier sources are hidden.
                        if (cur.canLoadMoreUp(tag)) {
                            for (j in i - 1 downTo 0) {
                                val otherOb = observers.getOrNull(j) ?: continue
                                otherOb.pause(tag)
                                updatesMap[j] = listOf()
                            }
                        }
                    }
                    PagedObserver.ObserveType.MORE_UP -> {
                        // Back at offset 0, so the previous source reloads its kept page above
                        // this one.
                        if (!cur.canLoadMoreUp(tag)) {
                            val prev = observers.getOrNull(i - 1)
                            prev?.refresh(tag)
                        }

                        pauseAfter(i, tag, updatesMap)
                    }
                    else -> Unit
                }

                updatesMap[i] = items
                onUpdates?.invoke(tag, updatesMap)
            }
        }
    }

    private fun pauseAfter(
        from: Int, tag: String, updatesMap: MutableMap<Int, List<T>>
    ) {
        for (j in from + 1 .. observers.size - 1) {
            val otherOb = observers.getOrNull(j) ?: continue
            otherOb.pause(tag)
            updatesMap[j] = listOf()
        }
    }

    fun fastLoad(tag: String) {
        val first = observers.firstOrNull()
        first?.fastLoad(tag)
    }

    fun isLoading() = observers.any { it.isLoading() }

    /**
     * Later sources are reset, and the first one's observe drops its own page itself.
     */
    fun observe(tag: String, searchText: String?) {
        observers.forEachIndexed { i, ob ->
            if (i != 0) {
                ob.resetState()
            }
        }

        val first = observers.firstOrNull()
        first?.observe(tag, searchText)
    }

    fun observeMoreDown(tag: String) {
        observers.firstOrNull { it.canLoadMoreDown(tag) }?.observeMoreDown(tag)
    }

    fun observeMoreUp(tag: String) {
        observers.lastOrNull { it.canLoadMoreUp(tag) }?.observeMoreUp(tag)
    }

    fun terminate() {
        observers.forEach { it.terminate() }
    }
}
