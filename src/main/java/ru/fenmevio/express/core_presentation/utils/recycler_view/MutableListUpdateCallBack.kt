/*
 * Forwards list updates from a ListUpdateCallback source to the adapter's notify methods. When a
 * LinearLayoutManager is attached and the first item is fully visible, it keeps the list pinned to
 * the top for changes at position 0. A null layoutManager makes the position checks false, so
 * updates only notify. onRemoved can also rebind the item just before a removed range.
 */
package ru.fenmevio.express.core_presentation.utils.recycler_view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class MutableListUpdateCallBack(
    var layoutManager: LinearLayoutManager?,
    val adapter: RecyclerView.Adapter<*>,
    private val pageSize: Int? = null,
    private val notifyPreviousItemChangeOnNextDeleted: Boolean = false
) : ListUpdateCallback {

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        // Read before notifying, because the notification changes which item is first visible.
        val firstCompletelyVisibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
        adapter.notifyItemRangeInserted(position, count)
        if (firstCompletelyVisibleItemPosition == 0 && position == 0) {
            // With pageSize 20, inserting 20 items (a full page) keeps the current view, while
            // inserting 3 scrolls to the top.
            if (pageSize == null || count < pageSize) {
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val firstCompletelyVisibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
        adapter.notifyItemMoved(fromPosition, toPosition)
        if (firstCompletelyVisibleItemPosition == 0) {
            if (fromPosition == 0 || toPosition == 0)
                layoutManager?.scrollToPositionWithOffset(0, 0)
        }
        layoutManager?.requestLayout()
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
        // Rebinds the item that now precedes the removed range, e.g. removing at 5 refreshes 4;
        // position 0 has no previous item.
        if (notifyPreviousItemChangeOnNextDeleted && position != 0 && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position - 1)
        }
    }
}
