package ru.fenmevio.express.ui.screens.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Helper class to have endless scroll in lists
 */
abstract class EndlessScrollListenerV2(
  val layoutManager: RecyclerView.LayoutManager,

  /**
   * The minimum amount of items to have below your current scroll position
   * before loading more.
   */
  private val visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

  /**
   * Direction of the latest scroll delta only; passed to onScrollEnd when scrolling stops.
   */
  private var scrolledToTop = false
  private var lastSeenLastItemId: Long = -1
  private var lastSeenFirstItemId: Long = -1

  private var lastItemCount = 0
  /**
   * True means no load is pending on that edge. A flag is cleared only when the edge item id
   * changes, so each new edge item triggers at most one load.
   */
  private var backwardLoadDone = true
  private var forwardLoadDone = true

  open fun getFirstItemId(view: RecyclerView):Long {
    // Relies on the count cached by onScrolled; -1 means there are no items or no adapter.
    return if (lastItemCount == 0) -1
    else view.adapter?.getItemId(0) ?: -1
  }

  open fun getLastItemId(view: RecyclerView):Long {
    return if (lastItemCount == 0) -1
    else view.adapter?.getItemId(lastItemCount - 1) ?: -1
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // Idle reports onScrollEnd and skips super.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) onScrollEnd(scrolledToTop)
    else {
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) onScrollStart()
      super.onScrollStateChanged(recyclerView, newState)
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    scrolledToTop = dy < 0
    onScrolled(dx, dy)
    val totalItemCount = layoutManager.itemCount

    var lastVisibleItemPosition: Int
    var firstVisibleItemPosition = 0


    // Staggered layouts report one position per span: take the largest last and the smallest
    // first. Other layout managers report 0 for both.
    when (layoutManager) {
      is StaggeredGridLayoutManager -> {
        val lastPositions = layoutManager.findLastVisibleItemPositions(null)
        val firstPositions = layoutManager.findFirstVisibleItemPositions(null)
        // get maximum element within the list
        lastVisibleItemPosition = lastPositions[0]
        for (value in lastPositions) {
          if (value > lastVisibleItemPosition) lastVisibleItemPosition = value
        }

        // get minimum element within the list
        firstVisibleItemPosition = firstPositions[0]
        for (value in firstPositions) {
          if (value < firstVisibleItemPosition) firstVisibleItemPosition = value
        }

      }
      is GridLayoutManager -> {
        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
      }
      is LinearLayoutManager -> {
        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
      }
      else -> lastVisibleItemPosition = 0
    }

    onLastItemVisible(lastVisibleItemPosition)
    onFirstItemVisible(firstVisibleItemPosition)

    // An emptied list re-arms nothing until new ids arrive.
    if (totalItemCount != lastItemCount) {
      lastItemCount = totalItemCount
      if (totalItemCount == 0) {
        backwardLoadDone = true
        forwardLoadDone = true
      }
    }

    val lastItemId = getLastItemId(recyclerView)
    val firstItemId = getFirstItemId(recyclerView)
    // An id of -1 never counts as a change.
    val firstItemUpdated = firstItemId != -1L && firstItemId != lastSeenFirstItemId
    val lastItemUpdated = lastItemId != -1L && lastItemId != lastSeenLastItemId

    if (backwardLoadDone && lastItemUpdated) {
      backwardLoadDone = false
      lastItemCount = totalItemCount
      lastSeenLastItemId = lastItemId
    }

    if (forwardLoadDone && firstItemUpdated) {
      forwardLoadDone = false
      lastItemCount = totalItemCount
      lastSeenFirstItemId = firstItemId
    }

    // With threshold 5 and 50 items this fires once the last visible position exceeds 45.
    if (
      !backwardLoadDone &&
      lastVisibleItemPosition + visibleThreshold > totalItemCount
    ) {
      lastSeenLastItemId = lastItemId
      onLoadMoreBackward(totalItemCount, recyclerView)
      backwardLoadDone = true
    }

    // Fires while the first visible position is within the threshold of the top, e.g. at position
    // 5 or lower.
    if (!forwardLoadDone && firstVisibleItemPosition - visibleThreshold <= 0) {
      lastSeenFirstItemId = firstItemId
      onLoadMoreForward(totalItemCount, recyclerView)
      forwardLoadDone = true
    }
  }

  /**
   * Called when the bottom of the list is visible
   *
   * @param totalItemsCount - the number of all list items
   */
  abstract fun onLoadMoreBackward(totalItemsCount: Int, view: RecyclerView)

  /**
   * Called when the top of the list is visible
   *
   * @param totalItemsCount - the number of all list items
   */
  abstract fun onLoadMoreForward(totalItemsCount: Int, view: RecyclerView)

  /**
   * Called when scroll state was changed to [RecyclerView.SCROLL_STATE_IDLE]
   */
  open fun onScrollEnd(isScrolledToTop: Boolean) {}

  /**
   * Called when scroll state was changed to [RecyclerView.SCROLL_STATE_DRAGGING]
   */
  open fun onScrollStart() {}

  /**
   * Called when scroll event occurred
   */
  open fun onScrolled(dx: Int, dy: Int) {}

  /**
   * Called when last list item is visible
   */
  open fun onLastItemVisible(position: Int) {}

  /**
   * Called when first list item is visible
   */
  open fun onFirstItemVisible(position: Int) {}
}
