/*
 * Creates a row that shows only a shadow container layout in the message info list. It carries no
 * data and needs no binding after create.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R

class MessageInfoShadowDividerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): MessageInfoShadowDividerVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_message_info_container_shadow, parent, false)

            return MessageInfoShadowDividerVH(view)
        }
    }
}
