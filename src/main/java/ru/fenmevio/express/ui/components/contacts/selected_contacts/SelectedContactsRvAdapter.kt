/*
 * Feeds selected contacts to a RecyclerView through ListAdapter, which diffs each submitted list
 * by the rules below. Every row it creates is a SelectedContactVH, and all rows share one click
 * callback.
 */
package ru.fenmevio.express.ui.components.contacts.selected_contacts

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.data.model.phonebook.ContactListItemVO

class SelectedContactsRvAdapter(
    val onClickListener: (ContactListItemVO.PhoneEntryVO) -> Unit
) : ListAdapter<ContactListItemVO.PhoneEntryVO, SelectedContactVH>(object :
    DiffUtil.ItemCallback<ContactListItemVO.PhoneEntryVO>() {
    /**
     * Identity rests on huid alone, so two entries whose huid is null count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: ContactListItemVO.PhoneEntryVO,
        newItem: ContactListItemVO.PhoneEntryVO
    ) =
        newItem.huid == oldItem.huid

    override fun areContentsTheSame(
        oldItem: ContactListItemVO.PhoneEntryVO,
        newItem: ContactListItemVO.PhoneEntryVO
    ) =
        newItem == oldItem
}) {
    init {
        setHasStableIds(true)
    }

    // Stable ids come from the whole entry's hashCode, not from huid alone.
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun onBindViewHolder(holder: SelectedContactVH, position: Int) {
        // Skips binding when the holder is given a NO_POSITION index.
        if (position != RecyclerView.NO_POSITION) {
            holder.onBind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedContactVH =
        SelectedContactVH.create(parent, onClickListener)
}
