/*
 * Shows a message info header whose only bound content is a time text, and subclasses reuse it
 * with their own layouts. create inflates the row, and onBind formats the timestamp through
 * TimeUtil with the stored context and locale.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil

open class MessageInfoHeaderVH(itemView: View, var context: Context, var locale: Locale) : RecyclerView.ViewHolder(itemView){
    companion object {
        fun create(parent: ViewGroup, context: Context, locale: Locale) : MessageInfoHeaderVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_message_info_header, parent, false)

            return MessageInfoHeaderVH(view, context, locale)
        }
    }
    fun onBind(time : Long?){
        // A null time leaves tv_time untouched, so text from an earlier bind stays.
        time?.let {
            // The safe call skips layouts without tv_time instead of failing.
            itemView.findViewById<TextView>(R.id.tv_time)
                ?.text = TimeUtil.getFormattedTimeForMessageInfo(context, locale, time)
        }
    }
}
