/*
 * Shows a section header above groups of chat list rows. onBind takes the header's own text if
 * present, otherwise a string resource chosen by header type, and writes it to the TextView. The
 * whole row is hidden when no label results. It is a plain RecyclerView.ViewHolder with no intent
 * handling, built through newInstance.
 */
package ru.fenmevio.express.ui.components.chats.page.list_vh

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.inflate
import ru.fenmevio.express.data.model.chat.ChatListVO

class ChatListHeaderVH(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {


    fun onBind(header: ChatListVO.Header) {
        with(itemView) {
            // An explicit headerText wins. Otherwise the header type picks the string, and any
            // type not listed, TRUSTED_CONTACTS included, gives null.
            val text = header.headerText ?: when (header.headerType) {
                ChatListVO.Header.CHATS -> context.getString(R.string.chat_list_header_chats)
                // Контакты
                ChatListVO.Header.CONTACTS -> context.getString(R.string.chat_list_header_contacts)
                ChatListVO.Header.PERSONAL_CONTACTS -> context.getString(R.string.contact_list_rts_header)
                // The app name is formatted into this label.
                ChatListVO.Header.EXPRESS_CONTACTS ->
                    context.getString(R.string.contact_list_chat_header, context.getString(R.string.app_name))
                ChatListVO.Header.CORPORATE_CONTACTS -> context.getString(R.string.contact_list_cts_header)
                ChatListVO.Header.THREADS -> context.getString(R.string.contact_list_threads_header)
                ChatListVO.Header.CATALOG -> context.getString(R.string.contact_list_catalog_header)
                else -> null
            }

            findViewById<TextView>(R.id.tv_header).text = text
            // Visibility is set on every bind, so a recycled row that was hidden shows again once
            // a label is found, and the reverse.
            isVisible = text != null
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): ChatListHeaderVH {
            // Uses the project's inflate extension on the parent view to inflate
            // list_item_persons_header.
            return ChatListHeaderVH(parent.inflate(R.layout.list_item_persons_header))
        }
    }
}
