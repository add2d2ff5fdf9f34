/*
 * Adapts debug events to the shared debug list adapter with a single view type, and creates event
 * row holders that share the given context and navigation.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages.model

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugAdapterDelegate
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsNavigation

class DebugEventsAdapterDelegate(
        private val context: Context,
        private val navigation: DebugEventsNavigation
) : DebugAdapterDelegate {

    override fun getItemViewType(position: Int, items: List<*>): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DebugEventVH.create(parent, context, navigation)
    }

    /**
     * Expects every item to be a DebugMessageDB and every holder a DebugEventVH; any other type
     * fails the casts with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<*>, position: Int) {
        val debugMessage = items[position] as DebugMessageDB
        val debugEventVH = holder as DebugEventVH
        debugEventVH.onBind(debugMessage, position)
    }

}
