/*
 * Lists contact suggestions in a RecyclerView. ListAdapter diffs each submitted list of
 * SipContactVO using ContactDiffCallback, and every row is a ContactSuggestVH that gets the click
 * callback when it is created.
 */
package ru.fenmevio.express.ui.screens.dialpad

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.data.model.phonebook.sip.SipContactVO
import ru.fenmevio.express.ui.screens.dialpad.contact_list.ContactSuggestVH

class ContactsSuggestAdapter(private val onSuggestClickListener: (SipContactVO) -> Unit) :
    ListAdapter<SipContactVO, ContactSuggestVH>(ContactDiffCallback()) {

    override fun onBindViewHolder(holder: ContactSuggestVH, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactSuggestVH =
        ContactSuggestVH.newInstance(parent, onSuggestClickListener)

    class ContactDiffCallback : DiffUtil.ItemCallback<SipContactVO>() {
        // An item keeps its identity only when both phone and huid match, so a contact whose phone
        // changes is removed and reinserted rather than updated in place.
        override fun areItemsTheSame(oldItem: SipContactVO, newItem: SipContactVO): Boolean =
            (oldItem.phone == newItem.phone) && (oldItem.huid == newItem.huid)

        override fun areContentsTheSame(oldItem: SipContactVO, newItem: SipContactVO): Boolean =
            oldItem == newItem

    }
}
