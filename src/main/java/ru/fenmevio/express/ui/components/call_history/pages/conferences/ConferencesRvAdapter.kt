/*
 * Shows a call-history list of conference rows and section headers in a RecyclerView.
 * setConferencesList diffs the new list against the one held, sends the changes through
 * MutableListUpdateCallBack built on the given layout manager, and then swaps in the new contents.
 * clearConferencesList empties the list and refreshes it in full. Each row's kind decides which
 * view holder onCreateViewHolder builds, and all conference holders share one
 * RippleBackgroundSynchronizer.
 */
package ru.fenmevio.express.ui.components.call_history.pages.conferences

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.Locale
import ru.fenmevio.express.core_presentation.utils.recycler_view.MutableListUpdateCallBack
import ru.fenmevio.express.data.model.conference.ConferenceItemVO
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.data.model.conference.ListHeaderVO
import ru.fenmevio.express.ui.components.call_history.pages.CallHistoryItemNavigation
import ru.fenmevio.express.ui.components.call_history.pages.RippleBackgroundSynchronizer

class ConferencesRvAdapter(
    private val locale: Locale,
    private val navigation: CallHistoryItemNavigation,
    layoutManager: LinearLayoutManager
) : RecyclerView.Adapter<ConferenceItemVH>() {

    /**
     * The same list object is kept for the adapter's whole life; updates clear and refill it
     * rather than replace the reference.
     */
    private var conferences: MutableList<ConferenceItemVO> = Collections.synchronizedList(mutableListOf())
    private val rippleSynchronizer = RippleBackgroundSynchronizer()
    private val listUpdateCallback = MutableListUpdateCallBack(layoutManager, this)

    fun clearConferencesList() {
        conferences.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = conferences.size

    /**
     * The when has no else branch, so every ConferenceItemVO is one of these two kinds; the value
     * returned here is what onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return when (conferences[position]) {
            is ConferenceVO -> TYPE_CONFERENCE
            is ListHeaderVO -> TYPE_HEADER
        }
    }

    fun setConferencesList(conferencesList: List<ConferenceItemVO>) {
        // Both callbacks compare with equals, so an item whose content changed is not the same
        // item: it shows up as a removal plus an insertion rather than as a change.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback(){
            override fun getOldListSize(): Int = conferences.size

            override fun getNewListSize(): Int = conferencesList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                conferencesList[newItemPosition] == conferences[oldItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                conferencesList[newItemPosition] == conferences[oldItemPosition]
        })

        diffResult.dispatchUpdatesTo(listUpdateCallback)

        // The diff reads the old contents through the callbacks above, so the backing list is
        // replaced only after the updates have been dispatched.
        this.conferences.clear()
        this.conferences.addAll(conferencesList)
    }

    override fun onBindViewHolder(holder: ConferenceItemVH, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            holder.onBind(conferences[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConferenceItemVH {
        return when(viewType){
            TYPE_CONFERENCE -> ConferencesDataVH.newInstance(parent, locale, navigation, rippleSynchronizer)
            TYPE_HEADER -> ConferencesHeaderVH.newInstance(parent)
            else -> throw IllegalArgumentException("Wrong viewType $viewType")
        }
    }

    companion object {
        const val TYPE_CONFERENCE = 1
        const val TYPE_HEADER = 2
    }
}
