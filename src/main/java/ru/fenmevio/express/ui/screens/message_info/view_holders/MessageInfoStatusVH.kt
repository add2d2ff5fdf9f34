/*
 * Base holder for message status rows. onBind resolves the status's title and text resource ids
 * through the stored context. It has no create of its own, so subclasses supply the layout.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.message.message_info.MessageInfoStatusVO

open class MessageInfoStatusVH(itemView: View, var context: Context) :
    RecyclerView.ViewHolder(itemView) {
    fun onBind(status: MessageInfoStatusVO?) {
        // A null status leaves both texts unchanged.
        status?.run {
            itemView.findViewById<TextView>(R.id.tv_title).text =
                context.getString(status.title)
            itemView.findViewById<TextView>(R.id.tv_text)
                .text = context.getString(status.text)
        }
    }
}
