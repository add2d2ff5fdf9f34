/*
 * Shows search result events in a RecyclerView, and ListAdapter computes list changes with
 * SearchResultDiffCallback. Every view holder gets the same click callback, which receives a
 * result's chat and sync ids.
 */
package ru.fenmevio.express.ui.screens.search.result

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.domain.interactors.search.EventsSearchResultVO
import ru.fenmevio.express.ui.screens.search.result.item.SearchResultVH

class SearchResultsAdapter(
    private val onItemClick: (chatId: String, syncId: String) -> Unit,
) : ListAdapter<EventsSearchResultVO.EventVO, SearchResultVH>(SearchResultDiffCallback()) {
    override fun onBindViewHolder(holder: SearchResultVH, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultVH =
        SearchResultVH.newInstance(parent, onItemClick)

    /**
     * Rows are matched by syncId, so a new item with an existing syncId updates that row in place.
     * Contents are compared with EventVO's equals to decide whether the row is rebound.
     */
    class SearchResultDiffCallback : DiffUtil.ItemCallback<EventsSearchResultVO.EventVO>() {
        override fun areItemsTheSame(
            oldItem: EventsSearchResultVO.EventVO,
            newItem: EventsSearchResultVO.EventVO
        ): Boolean = oldItem.syncId == newItem.syncId

        override fun areContentsTheSame(
            oldItem: EventsSearchResultVO.EventVO,
            newItem: EventsSearchResultVO.EventVO
        ): Boolean = oldItem == newItem
    }
}
