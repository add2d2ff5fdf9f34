/*
 * Binds one phone-book entry to a contacts list row and turns the row's taps into page intents.
 * onBind fills the row from the entry and from the holder's fixed ContactsMode. It sets which of
 * the checkbox and chat button show, sets the accessory, chat and checkbox drawables through
 * bindAccessoryIcons, and loads the avatar, name and a joined info line. The mode and intent
 * handler are set once by newInstance, but onBind runs again for every entry the holder is reused
 * for. So each branch sets every visibility both ways.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.list_item_contacts_component.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.inflate
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource
import ru.fenmevio.express.ui.components.contacts.ContactsMode

class ContactVH(
    itemView: View,
    val mode: ContactsMode,
    val intentHandler: (ContactsPageIntent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun onBind(data: ContactListItemVO.PhoneEntryVO) = with(itemView) {
        // The row click sends the negation of the entry's current isChecked, so the handler
        // receives the state the contact should switch to: an unchecked entry sends true.
        setOnClickListener { intentHandler(ContactsPageIntent.OnContactClick(data, !data.isChecked)) }
        iv_create_chat.setOnClickListener { intentHandler(ContactsPageIntent.OnCreatePersonalClick(data)) }

        // Select hides both controls, Multiselect shows the checkbox with the entry's checked
        // state, and any other mode shows the chat button only for an entry that is ready to chat
        // or ready to invite.
        when (mode) {
            is ContactsMode.Select -> {
                cb_select.visibility = View.GONE
                iv_create_chat.visibility = View.GONE
            }
            is ContactsMode.Multiselect -> {
                cb_select.isChecked = data.isChecked
                cb_select.visibility = View.VISIBLE
                iv_create_chat.visibility = View.GONE
            }
            else -> {
                cb_select.visibility = View.GONE
                if (data.isReadyToChat || data.isReadyToInvite) iv_create_chat.visibility = View.VISIBLE
                else iv_create_chat.visibility = View.GONE
            }
        }

        if (data.isReadyToChat) {
            val connTypeIconRes = MembersTypeInteractor.getConnTypeIcon(
                null,
                data.userKind,
                data.connType,
                data.isTrustedCtsUser
            )
            // "cts" chooses the blue chat and corporate checkbox drawables. "rts" and any other
            // connection type use the green chat and private checkbox drawables.
            when (data.connType) {
                "rts" -> bindAccessoryIcons(
                    connTypeIconRes,
                    R.drawable.ic_chat_green,
                    R.drawable.group_chat_members_checkbox_private
                )
                "cts" -> bindAccessoryIcons(
                    connTypeIconRes,
                    R.drawable.ic_chat_blue,
                    R.drawable.group_chat_members_checkbox_corporate
                )
                else -> bindAccessoryIcons(
                    connTypeIconRes,
                    R.drawable.ic_chat_green,
                    R.drawable.group_chat_members_checkbox_private
                )
            }
        } else {
            // Entries not ready to chat get the plain user accessory, and the add-user chat
            // drawable only when they are ready to invite. A zero id makes bindAccessoryIcons keep
            // the drawable that view already holds.
            bindAccessoryIcons(R.drawable.ic_user, if (data.isReadyToInvite) R.drawable.ic_add_user else 0, 0)
        }

        when {
            // Only chat-ready entries get the hashed avatar, keyed by huid or, when huid is null,
            // by personId.
            data.isReadyToChat -> ImageLoader.loadCircleHashAvatar(
                iv_avatar,
                data.avatar,
                data.name,
                data.huid ?: data.personId
            )
            else -> ImageLoader.loadCircleGreyAvatar(
                iv_avatar,
                data.avatar,
                data.name
            )
        }

        tv_name.text = data.name

        val infoString = with(data) {
            // Null and empty values both become null here, so the pair below tests only for real
            // text: server "A" with empty moreInfo gives "A", both present give "A, B", and
            // neither gives null.
            val ctsServerName = ctsServerName.orEmpty().takeIf { it.isNotEmpty() }
            val moreInfo = moreInfo.orEmpty().takeIf { it.isNotEmpty() }
            when ((ctsServerName != null) to (moreInfo != null)) {
                true to true -> "$ctsServerName, $moreInfo"
                true to false -> "$ctsServerName"
                false to true -> "$moreInfo"
                else -> null
            }
        }

        // A null or empty info line hides the second text view rather than leaving text from the
        // entry this reused row showed before.
        if (infoString.isNullOrEmpty()) {
            tv_more_info.visibility = View.GONE
        } else {
            tv_more_info.visibility = View.VISIBLE
            tv_more_info.text = infoString
        }
    }

    /**
     * Always sets the accessory image, but sets the chat and checkbox drawables only for non-zero
     * ids.
     */
    fun bindAccessoryIcons(@DrawableRes accessoryRes: Int, @DrawableRes chatRes: Int, @DrawableRes checkboxRes: Int) =
        with(itemView) {
            iv_accessory_type.setTaggedImageResource(accessoryRes)
            if (chatRes != 0) iv_create_chat.setImageResource(chatRes)
            if (checkboxRes != 0) cb_select.setButtonDrawable(checkboxRes)
        }

    companion object {
        /**
         * Inflates the row layout against the parent and wraps it with the page's mode and intent
         * handler.
         */
        fun newInstance(
            parent: ViewGroup,
            mode: ContactsMode,
            intentHandler: (ContactsPageIntent) -> Unit
        ) = ContactVH(
            parent.inflate(R.layout.list_item_contacts_component),
            mode,
            intentHandler
        )
    }
}
