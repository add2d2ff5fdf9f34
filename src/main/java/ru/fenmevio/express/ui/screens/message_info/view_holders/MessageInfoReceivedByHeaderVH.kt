/*
 * Header row for the received-by section, built like the read-by header but with its own layout.
 * The inherited onBind writes a time into tv_time when that layout contains it.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import ru.fenmevio.express.R

class MessageInfoReceivedByHeaderVH(itemView: View, context: Context, locale : Locale) : MessageInfoHeaderVH(itemView, context, locale) {
    companion object {
        fun create(parent: ViewGroup, context: Context, locale: Locale) : MessageInfoReceivedByHeaderVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_message_info_received_by_header, parent, false)

            return MessageInfoReceivedByHeaderVH(view, context, locale)
        }
    }
}
