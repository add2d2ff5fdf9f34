/*
 * Shows one logged push event as a list row: the title joins the row position with the event type,
 * and the subtitle shows the formatted event time. The holder keeps the bound PushLog so that
 * getFullContent can later return that entry's raw data.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.Date

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugVH
import ru.fenmevio.express.utils.TimeUtil

class DebugPushLogVH(itemView: View, context: Context) :
    DebugVH(itemView, context) {

    /**
     * Stays null until the first onBind call. Each later bind replaces it, so the holder always
     * reports the entry it shows now.
     */
    private var pushLog: PushLog? = null

    fun onBind(pushLog: PushLog, position: Int) {
        this.pushLog = pushLog

        // The position and eventType are both passed into the debug_list_item format. A null
        // eventType therefore goes in as the text "null".
        itemView.findViewById<TextView>(R.id.tv_debug_item_title).text =
            context.getString(R.string.debug_list_item, position, pushLog.eventType)
        // The date field is read as epoch milliseconds by the Date constructor before TimeUtil
        // formats it.
        itemView.findViewById<TextView>(R.id.tv_debug_item_subtitle).text =
            TimeUtil.format(Date(pushLog.date))
    }

    companion object {
        /**
         * The layout is inflated from the parent's context with attachToRoot false, since
         * RecyclerView attaches the row itself. The passed context is kept for string lookups.
         */
        fun create(parent: ViewGroup, context: Context): DebugPushLogVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_debug, parent, false)
            return DebugPushLogVH(view, context)
        }
    }

    /**
     * If called before any bind, the result is the literal string "null".
     */
    override fun getFullContent(): String = pushLog?.data.toString()
}
