/*
 * Holds a filtered, date-sorted list of shared media items for a RecyclerView and hands
 * view-holder creation and type filtering to the delegate. setMedia replaces the whole list and
 * animates the change through DiffUtil, updateMedia swaps a single item, and the payload bind
 * updates selection or loading state without a full rebind.
 */
package ru.fenmevio.express.ui.screens.shared_media

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH

class SharedMediaRvAdapter(
    private val delegate: SharedMediaAdapterDelegate,
) : RecyclerView.Adapter<MediaItemVH>() {

    private val media = Collections.synchronizedList(mutableListOf<SharedMediaVO>())

    override fun getItemCount(): Int {
        return media.size
    }

    override fun getItemViewType(position: Int): Int {
        return media[position].itemType
    }

    fun setMedia(media: List<SharedMediaVO>) {
        // Keeps only items whose itemType the delegate accepts, then orders them newest first by
        // date.
        val filteredMedia = media.filterTo(emptyList<SharedMediaVO>().toMutableList()) {
            delegate.handleType(it.itemType)
        }.sortedByDescending { it.date }
        // The diff compares a copy of the old list and must run before clear, or the old side
        // would be empty and every row would count as inserted.
        val diff = DiffUtil.calculateDiff(ShareMediaDiffCallback(this.media.toList(), filteredMedia))
        this.media.clear()
        this.media.addAll(filteredMedia)
        diff.dispatchUpdatesTo(this)
    }

    fun updateMedia(mediaVO: SharedMediaVO) {
        // Matches on attachmentId; if no item matches, nothing changes and no notify is sent.
        val index = media.indexOfFirst { it.attachmentId == mediaVO.attachmentId }
        if (index != -1) {
            media[index] = mediaVO
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemVH {
        return delegate.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: MediaItemVH, position: Int) {
        holder.onBind(media[position])
    }

    override fun onBindViewHolder(
        holder: MediaItemVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind. Otherwise only the first payload is read as a Bundle,
        // and each of "selected" and "loading" is applied only when present.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.updateMedia(media[position])
            (payloads[0] as Bundle).run {
                if (containsKey("selected")) {
                    holder.setSelected(getBoolean("selected"))
                }
                if (containsKey("loading")) {
                    holder.setLoadingState(getInt("loading"), media[position].percentages)
                }
            }
        }
    }
}
