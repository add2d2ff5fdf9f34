/*
 * Status row for the valid state. create inflates its layout, and the inherited onBind fills
 * tv_title and tv_text with no null check, so this layout must contain both ids.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.fenmevio.express.R

class MessageInfoStatusValidVH(itemView: View, context: Context) :
    MessageInfoStatusVH(itemView, context) {
    companion object {
        fun create(parent: ViewGroup, context: Context): MessageInfoStatusValidVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_message_info_valid, parent, false)

            return MessageInfoStatusValidVH(view, context)
        }
    }
}
