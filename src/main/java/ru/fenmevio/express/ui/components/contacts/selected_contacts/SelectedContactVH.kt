/*
 * Renders one selected phone contact as a list row. The companion factory inflates the row layout
 * and keeps the click callback. onBind fills in the avatar and name, shows the delete icon and
 * sends row clicks back to the callback with the bound contact.
 */
package ru.fenmevio.express.ui.components.contacts.selected_contacts

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.inflate
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO

class SelectedContactVH(
    itemView: View,
    val onClickListener: (ContactListItemVO.PhoneEntryVO) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(
            parent: ViewGroup,
            onClickListener: (ContactListItemVO.PhoneEntryVO) -> Unit
        )
                : SelectedContactVH = SelectedContactVH(
            parent.inflate(R.layout.list_item_contacts_component_selected),
            onClickListener
        )
    }

    fun onBind(contact: ContactListItemVO.PhoneEntryVO) {
        with(itemView) {
            // The avatar key falls back to personId when huid is null.
            ImageLoader.loadCircleHashAvatar(
                findViewById(R.id.iv_avatar),
                contact.avatar,
                contact.name,
                contact.huid ?: contact.personId
            )
            findViewById<TextView>(R.id.tv_name).text = contact.name
            findViewById<ImageView>(R.id.iv_delete).setVisibilityState(true)
            // The listener is set again on each bind, so a recycled holder reports the contact it
            // now shows rather than an earlier one.
            setOnClickListener { onClickListener.invoke(contact) }
        }
    }
}
