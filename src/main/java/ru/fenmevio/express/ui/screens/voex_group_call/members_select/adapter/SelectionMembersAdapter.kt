/*
 * Shows member profiles as a checkable list and passes each toggle to the screen through the click
 * listener that every view holder receives.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SelectionMembersAdapter(
    private val clickListener: (String, Boolean) -> Unit
) : ListAdapter<SelectionMembersItemVO, SelectionMembersItemVH>(
    object : DiffUtil.ItemCallback<SelectionMembersItemVO>() {
        /**
         * Rows count as the same item when their profiles share a huid, so a changed name or check
         * state updates the row in place instead of replacing it.
         */
        override fun areItemsTheSame(old: SelectionMembersItemVO, new: SelectionMembersItemVO) =
            old.profile.huid == new.profile.huid

        /**
         * Contents compare by data class equality, which covers the whole profile and isChecked.
         */
        override fun areContentsTheSame(old: SelectionMembersItemVO, new: SelectionMembersItemVO) =
            old == new
    }
) {

    init {
        // Stable ids come from the huid hash in getItemId, so a row keeps its id when the list is
        // resubmitted or reordered.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).profile.huid.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionMembersItemVH {
        return SelectionMembersItemVH.create(parent, clickListener)
    }

    override fun onBindViewHolder(holder: SelectionMembersItemVH, position: Int) {
        if (position == RecyclerView.NO_POSITION) return

        getItem(position).let { item ->
            holder.onBind(item)
        }

    }
}
