/*
 * Row holder for one statistic element. onBind stores the element and writes its event name, count
 * and formatted size into three text views. getFullContent returns that stored element's toString.
 * create inflates the row layout without attaching it, leaving attachment to the RecyclerView.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugVH

class DebugEventStatisticDataVH(
    itemView: View,
    context: Context
) : DebugVH(itemView, context) {

    /**
     * Stays null until the first onBind, so getFullContent returns "null" for a holder that was
     * never bound.
     */
    private var boundElement: DebugEventStatisticElement? = null

    override fun getFullContent(): String = boundElement.toString()

    fun onBind(debugEventStatisticElement: DebugEventStatisticElement) {
        boundElement = debugEventStatisticElement
        // Views are looked up again on every bind rather than cached.
        itemView.findViewById<TextView>(R.id.tv_debug_item_row1).text =
            debugEventStatisticElement.event
        itemView.findViewById<TextView>(R.id.tv_debug_item_row2).text =
            debugEventStatisticElement.count
        itemView.findViewById<TextView>(R.id.tv_debug_item_row3).text =
            debugEventStatisticElement.bytesStr
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): DebugEventStatisticDataVH {
            return DebugEventStatisticDataVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_debug_events_stat,
                    parent,
                    false
                ),
                context
            )
        }
    }
}
