/*
 * Renders one dial-pad contact suggestion row. newInstance inflates the row layout and wraps it,
 * then onBind fills the avatar, name, optional description, phone and connection-type icon from a
 * SipContactVO. Taps on the whole row go to the callback given at construction.
 */
package ru.fenmevio.express.ui.screens.dialpad.contact_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.list_item_dial_contact.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.phonebook.sip.SipContactVO
import ru.fenmevio.express.extensions.setTaggedImageResource

class ContactSuggestVH(itemView: View, private val onContactClick: (SipContactVO) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Runs on every bind, including recycled rows, so each field and the click listener are
     * overwritten with this contact's values.
     */
    fun onBind(contact: SipContactVO) {
        itemView.run {
            ImageLoader.loadCircleHashAvatar(
                iv_avatar,
                contact.avatar,
                contact.name,
                contact.huid
            )
            tv_contact_name.text = contact.name
            tv_contact_description.text = contact.moreInfo
            // Only null hides the description; an empty string keeps the view visible but blank.
            tv_contact_description.isVisible = contact.moreInfo != null
            tv_contact_phone.text = contact.phone
            // "cts" picks the corporate or untrusted icon by isTrustedCtsUser, while "rts" and any
            // other value, null included, use the private icon.
            val contactTypeRes = when (contact.connType) {
                "rts" -> R.drawable.ic_private
                "cts" -> if (contact.isTrustedCtsUser) R.drawable.ic_corporate else R.drawable.ic_untrusted_cts
                else -> R.drawable.ic_private
            }
            iv_contact_type.setTaggedImageResource(contactTypeRes)
            setOnClickListener { onContactClick.invoke(contact) }
        }
    }

    companion object {
        fun newInstance(
            parent: ViewGroup,
            onContactClick: (SipContactVO) -> Unit
        ): ContactSuggestVH {
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_dial_contact, parent, false)
            return ContactSuggestVH(view, onContactClick)
        }
    }
}
