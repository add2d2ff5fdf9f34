/*
 * Shows the host rows through a ListAdapter and passes row clicks to the given listener. Diffing
 * treats rows with the same host string as the same item and compares whole values to decide
 * whether a row must be redrawn.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO

class CtsHostsRvAdapter(internal val listener: (CtsHostVO) -> Unit) :
    ListAdapter<CtsHostVO, CtsHostVH>(
        object : DiffUtil.ItemCallback<CtsHostVO>() {

            /**
             * Full equality includes isSelected, so a change in selection redraws the row.
             */
            override fun areContentsTheSame(oldItem: CtsHostVO, newItem: CtsHostVO): Boolean {
                return oldItem == newItem
            }

            /**
             * Rows are matched by host string, so a selection change rebinds the row in place
             * instead of treating it as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: CtsHostVO, newItem: CtsHostVO): Boolean {
                return oldItem.host == newItem.host
            }

        }
    ) {

    internal var placeholderView: View? = null

    override fun onBindViewHolder(holder: CtsHostVH, position: Int) {
        getItem(position).let {
            holder.onBind(it)
            with(holder) {
                // The listener is replaced on every bind and reads the item at the holder's
                // current adapter position.
                itemView.setOnClickListener {
                    val currentPosition = adapterPosition
                    // NO_POSITION comes back while the holder is removed or waiting for layout;
                    // such clicks are dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        listener(getItem(currentPosition))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CtsHostVH {
        return CtsHostVH.newInstance(parent)
    }
}
