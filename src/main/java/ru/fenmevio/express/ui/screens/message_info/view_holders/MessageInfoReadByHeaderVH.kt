/*
 * Header row for the read-by section. It inherits onBind from MessageInfoHeaderVH, so a bound time
 * fills tv_time only if this layout has that id. Only the inflated layout differs from the base
 * header.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import ru.fenmevio.express.R

class MessageInfoReadByHeaderVH(itemView: View, context: Context, locale : Locale) : MessageInfoHeaderVH(itemView, context, locale) {
    companion object {
        fun create(parent: ViewGroup, context: Context, locale: Locale) : MessageInfoReadByHeaderVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_message_info_read_by_header, parent, false)

            return MessageInfoReadByHeaderVH(view, context, locale)
        }
    }
}
