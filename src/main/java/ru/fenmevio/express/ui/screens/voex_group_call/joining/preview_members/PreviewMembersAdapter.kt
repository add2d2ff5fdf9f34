/*
 * Feeds the preview member list. Item changes are computed by DiffUtil, with the huid as identity
 * and full data equality as content. Stable ids come from the huid, so a member keeps its view
 * across list updates. Each bind hands the item at a position to its holder, which shows the
 * avatar.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining.preview_members

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PreviewMembersAdapter :
    ListAdapter<PreviewMemberVO, PreviewMemberVH>(object :
        DiffUtil.ItemCallback<PreviewMemberVO>() {

        override fun areItemsTheSame(oldItem: PreviewMemberVO, newItem: PreviewMemberVO): Boolean {
            // Two entries count as the same member when their huid matches, even if the name or
            // avatar has changed.
            return oldItem.huid == newItem.huid
        }

        override fun areContentsTheSame(
            oldItem: PreviewMemberVO,
            newItem: PreviewMemberVO
        ): Boolean {
            // Data-class equality compares all four fields, so a change in connType also triggers
            // a rebind, even though the holder doesn't show it.
            return oldItem == newItem
        }

    }) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is derived only from the huid, so it stays in line with areItemsTheSame across
        // updates.
        return getItem(position).huid.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: PreviewMemberVH, position: Int) {
        // getItem would throw on NO_POSITION.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val item = getItem(position)

        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewMemberVH =
        PreviewMemberVH.create(parent, parent.context)

}
