/*
 * Feeds a list of streams to rows built by MindStreamVH. It diffs items by id and hands every
 * holder the same click listener.
 */
package ru.fenmevio.express.ui.screens.mind.active.members

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import android.view.ViewGroup

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

class MindStreamsAdapter(
    private val clickListener: (Msg) -> Unit
) : ListAdapter<MindStreamVO, MindStreamVH>(
    object : DiffUtil.ItemCallback<MindStreamVO>() {
        /**
         * The same id means the same row. If a Publisher's isAudioOn flips, its id stays the same,
         * but areContentsTheSame, which uses data class equality, returns false, so the row is
         * rebound in place.
         */
        override fun areItemsTheSame(oldItem: MindStreamVO, newItem: MindStreamVO): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MindStreamVO, newItem: MindStreamVO): Boolean =
            oldItem == newItem
    }
) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int) = getItem(position).id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MindStreamVH {
        return MindStreamVH.create(parent, parent.context, clickListener)
    }

    override fun onBindViewHolder(holder: MindStreamVH, position: Int) {
        // Skips binding when handed RecyclerView.NO_POSITION.
        if (position != RecyclerView.NO_POSITION)
            holder.onBind(getItem(position))
    }
}
