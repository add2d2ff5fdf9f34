/*
 * Builds an empty divider row for the message info list from a layout that holds a shadow view.
 * Whether the shadow shows is decided once, at creation, and is never changed by binding.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R

class MessageInfoEmptyDividerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup, withShadow: Boolean = false): MessageInfoEmptyDividerVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_message_info_container_empty_divider, parent, false)

            // GONE, not INVISIBLE, so a hidden shadow takes no layout space. The default
            // withShadow of false hides it.
            view.findViewById<View>(R.id.shadow_view).visibility =
                if (withShadow) View.VISIBLE else View.GONE

            return MessageInfoEmptyDividerVH(view)
        }
    }
}
