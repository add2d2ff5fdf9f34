/*
 * RecyclerView adapter for call history rows. setCallHistoryList diffs the incoming list against
 * the held items with CallHistoryDiffCallback, sends the changes through MutableListUpdateCallBack
 * and then replaces the items. All view holders share one RippleBackgroundSynchronizer, and
 * recycled holders are told to clean up before the base call.
 */
package ru.fenmevio.express.ui.components.call_history.pages.calls

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.Locale
import ru.fenmevio.express.core_presentation.utils.recycler_view.MutableListUpdateCallBack
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryItemNavigation
import ru.fenmevio.express.ui.components.call_history.pages.RippleBackgroundSynchronizer

class CallHistoryRvAdapter(
    private val locale: Locale,
    private val navigation: CallHistoryItemNavigation,
    layoutManager: LinearLayoutManager
) : RecyclerView.Adapter<CallHistoryVH>() {

    private val rippleSynchronizer = RippleBackgroundSynchronizer()

    /**
     * Each single call on this wrapper is synchronized, but the clear and addAll pair below runs
     * as two separate calls.
     */
    private var items: MutableList<CallHistoryVO> =
        Collections.synchronizedList(mutableListOf())
    private val updateCallback: MutableListUpdateCallBack =
        MutableListUpdateCallBack(layoutManager, this)


    fun clearCallHistoryList() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun setCallHistoryList(callHistoryList: List<CallHistoryVO>) {
        // With detectMoves false, a reordered call shows as a remove plus an insert. For example,
        // old [A, B] and new [B, C] give a removal of A and an insertion of C, with B matched.
        val newDiffResult =
            DiffUtil.calculateDiff(
                CallHistoryDiffCallback(
                    oldCallsHistoryList = items,
                    newCallsHistoryList = callHistoryList
                ),
                false
            )
        // Changes are dispatched while items still holds the old list, and only then is the list
        // swapped.
        newDiffResult.dispatchUpdatesTo(updateCallback)

        items.clear()
        items.addAll(callHistoryList)
    }

    override fun onBindViewHolder(holder: CallHistoryVH, position: Int) {
        // Guards against NO_POSITION (-1), which would otherwise index past the list.
        if (position != RecyclerView.NO_POSITION) {
            holder.onBind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHistoryVH =
        CallHistoryVH.newInstance(parent, locale, navigation, rippleSynchronizer)

    override fun onViewRecycled(holder: CallHistoryVH) {
        holder.onViewRecycled()
        super.onViewRecycled(holder)
    }
}
