/*
 * Shows ContentVO rows in a RecyclerView, builds holders with ContentVH.newInstance and passes
 * their intents to intentHandler. setList diffs the stored list against a new one, sends the
 * changes, then replaces the stored list. It keeps the view at the top when the first row was
 * fully visible and an insert or move touches position 0. A bind that carries a "selected" payload
 * only updates the selection state instead of doing a full rebind.
 */
package ru.fenmevio.express.content_picker.presentation.fragment.items

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerIntent

class ContentPickerRvAdapter(
    private val intentHandler: (ContentPickerIntent) -> Unit,
    withMultiselect: Boolean = false,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.Adapter<ContentVH>() {
    private val items: MutableList<ContentVO> = Collections.synchronizedList(mutableListOf())

    private val withMultiSelect: Boolean
    override fun getItemCount(): Int {
        return items.size
    }

    fun setList(newList: List<ContentVO>) {
        // The diff is computed against items while it still holds the old rows.
        val diffResult = DiffUtil.calculateDiff(ContentDiffCallback(items, newList), false)
        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                // Read before notifying, because the insert shifts positions. With the top row
                // fully visible and rows added at 0, scrolling to 0 shows the new rows instead of
                // leaving them above the viewport.
                val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                notifyItemRangeInserted(position, count)
                if (firstPosition == 0 && position == 0) {
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }

            override fun onRemoved(position: Int, count: Int) {

                notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                val firtPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                notifyItemMoved(fromPosition, toPosition)
                if (firtPosition == 0 && (fromPosition == 0 || toPosition == 0)) {
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                notifyItemRangeChanged(position, count, payload)
            }
        })
        // Replaced only after dispatch, because dispatch asks the callback for change payloads,
        // and the callback reads this same list.
        items.clear()
        items.addAll(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentVH {
        return ContentVH.newInstance(parent, intentHandler, withMultiSelect)
    }


    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        holder.onBind(items[position])
    }


    override fun onBindViewHolder(holder: ContentVH, position: Int, payloads: MutableList<Any>) {
        if (position == RecyclerView.NO_POSITION) return
        if (payloads.isEmpty()) {
            holder.onBind(items[position])
            return
        }
        // Only the first payload is read, and it must be a Bundle like the ones
        // ContentDiffCallback builds.
        val payload = payloads[0] as Bundle
        // A payload without this key leaves the holder unchanged.
        if (payload.containsKey("selected")) {
            holder.setSelected(items[position])
        }
    }

    init {
        this.withMultiSelect = withMultiselect
    }


}
