/*
 * Drives page-by-page loading for a RecyclerView. On each scroll it reads the item count and the
 * last visible position from the layout manager. When that position comes within visibleThreshold
 * of the end, it raises currentPage and calls onLoadMore. The loading flag then blocks further
 * calls until the item count grows past previousTotalItemCount. A shrinking count restarts paging,
 * and resetState puts the three state fields back to their start values.
 */
package ru.fenmevio.express.core_presentation.utils.recycler_view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener : RecyclerView.OnScrollListener {

    /**
     * Items left past the last visible one that trigger a load; the grid constructors scale it per
     * row, e.g. 3 spans give 5 * 3 = 15.
     */
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true so the first scroll only records the initial count instead of requesting a page.
     */
    private var loading = true
    private var layoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Staggered grids report one last position per span; this returns the largest, or 0 for an
     * empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        var lastVisibleItemPosition = 0

        // GridLayoutManager is a LinearLayoutManager, so it must be matched first; any other
        // manager type leaves the position at 0.
        when (val layout = layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = layout.findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> lastVisibleItemPosition = layout.findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition = layout.findLastVisibleItemPosition()
        }

        // The list shrank, for example it was cleared or replaced, so paging starts again from
        // page 0; an empty list re-arms loading so the next growth is recorded rather than
        // triggering a request.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // A count above the one stored at the last request means the previous load has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Example: last visible 16, threshold 5, total 20 gives 21 > 20, so page 1 is requested
        // and loading stays true until more than 20 items exist.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    fun resetState() {
        currentPage = 0
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)
}
