/*
 * Creates a data-free divider row placed between messages on the message info screen. It has no
 * onBind, so the inflated layout is all it shows.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R

class MessageInfoMessageEmptyDividerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): MessageInfoMessageEmptyDividerVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_message_info_container_empty_message_divider, parent, false)

            return MessageInfoMessageEmptyDividerVH(view)
        }
    }
}
