/*
 * Feeds a RecyclerView with publisher and mode pairs, creating a RoomSpeakerVH for each item and
 * binding it with shared display flags and the navigation callback. configure rebinds every item
 * when a flag changes, while setItemViewVerticalOffset affects only items created after it is set.
 * Items release their video when detached and are bound again when reattached, so a renderer is
 * set up again each time it returns to the window.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active.speaker_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO

class RoomSpeakerAdapter :
        ListAdapter<Pair<PublisherVO, RoomSpeakerView.Mode>, RoomSpeakerVH>(PairDiffCallback()) {
    /**
     * Controls whether the name is shown, and is passed to every bind.
     */
    private var namesVisible: Boolean = true

    private var pipEnabled: Boolean = false

    internal var itemViewVerticalOffset: Int = 0

    private var navigation: ActiveCallNavigation? = null

    fun configure(isNamesVisible: Boolean, isPipEnabled: Boolean) {
        // All items are rebound only when one of the flags actually changes, so repeated calls
        // with the same values do nothing.
        if (namesVisible != isNamesVisible || pipEnabled != isPipEnabled) {
            namesVisible = isNamesVisible
            pipEnabled = isPipEnabled
            notifyDataSetChanged()
        }
    }

    fun setItemViewVerticalOffset(inset: Int) {
        itemViewVerticalOffset = inset
    }

    fun setNavigation(navigation: ActiveCallNavigation) {
        this.navigation = navigation
    }

    override fun onBindViewHolder(holder: RoomSpeakerVH, position: Int) {
        // Only the publisher is bound; the mode in the pair is used by the diff callback alone.
        holder.setContent(getItem(position).first, namesVisible, pipEnabled, navigation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomSpeakerVH {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_speaker_view, parent, false)
        // The offset is added once, at inflation, so it must be set before items are created; for
        // example, a placeholder top margin of 16 px with an offset of 24 gives 40 px.
        if (itemViewVerticalOffset != 0) {
            val layoutParams = view.findViewById<View>(R.id.v_room_controls_placeholder)
                    .layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin += itemViewVerticalOffset
        }

        return RoomSpeakerVH(view)
    }

    class PairDiffCallback : DiffUtil.ItemCallback<Pair<PublisherVO, RoomSpeakerView.Mode>>() {
        override fun areItemsTheSame(
                oldItem: Pair<PublisherVO, RoomSpeakerView.Mode>,
                newItem: Pair<PublisherVO, RoomSpeakerView.Mode>
        ): Boolean {
            // A new item in Speaker mode counts as the same item as whatever held its position, so
            // its holder is rebound rather than replaced.
            return newItem.first.publisherId == oldItem.first.publisherId
                    || newItem.second == RoomSpeakerView.Mode.Speaker
        }

        override fun areContentsTheSame(
                oldItem: Pair<PublisherVO, RoomSpeakerView.Mode>,
                newItem: Pair<PublisherVO, RoomSpeakerView.Mode>
        ): Boolean {
            // An item with video on never counts as unchanged, so it is rebound on every list
            // update; RoomSpeakerVH skips renderer setup when its tag still matches.
            return oldItem == newItem && !newItem.first.isVideoOn
        }
    }

    override fun onViewDetachedFromWindow(holder: RoomSpeakerVH) {
        // Releasing on detach frees the renderer and clears its tag.
        holder.release()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RoomSpeakerVH) {
        super.onViewAttachedToWindow(holder)
        // Binding again on attach rebuilds the video setup that was released on detach, and a
        // holder with no adapter position is skipped.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            onBindViewHolder(holder, position)
        }
    }
}
