/*
 * Maps the statistics list items to view holders. Titles get TYPE_TITLE and header holders, and
 * statistic elements get TYPE_DATA and data rows. Binding casts the holder according to the item's
 * class, so the types from getItemViewType and the holders from onCreateViewHolder must stay
 * paired.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.model

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugAdapterDelegate

class DebugEventsStatisticsAdapterDelegate(private val context: Context) : DebugAdapterDelegate {

    override fun getItemViewType(position: Int, items: List<*>): Int {
        // Any other item class maps to 0, which onCreateViewHolder rejects with an exception.
        return when (items[position]) {
            is DebugEventStatisticTitle -> TYPE_TITLE
            is DebugEventStatisticElement -> TYPE_DATA
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<*>, position: Int) {
        // Items of other classes are silently left unbound.
        if(items[position] is DebugEventStatisticTitle) {
            val debugEventStatisticTitle = items[position] as DebugEventStatisticTitle
            (holder as DebugEventStatisticHeaderVH).onBind(debugEventStatisticTitle)
        } else if(items[position] is DebugEventStatisticElement) {
            val debugEventStatisticElement = items[position] as DebugEventStatisticElement
            (holder as DebugEventStatisticDataVH).onBind(debugEventStatisticElement)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                DebugEventStatisticHeaderVH.create(parent)
            }
            TYPE_DATA -> {
                DebugEventStatisticDataVH.create(parent, context)
            }
            else -> {
                throw IllegalStateException("wrong viewtype")
            }
        }
    }

    companion object {
        /**
         * These are mutable vars; the two values must stay distinct and nonzero, or the when
         * blocks would misroute items.
         */
        var TYPE_TITLE = 1
        var TYPE_DATA = 2
    }
}
