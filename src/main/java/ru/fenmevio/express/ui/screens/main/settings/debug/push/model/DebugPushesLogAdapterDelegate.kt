/*
 * Connects DebugPushLogVH to the debug list adapter, which has only one row kind here, so every
 * row is a push log.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push.model

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugAdapterDelegate

class DebugPushesLogAdapterDelegate(val context: Context) : DebugAdapterDelegate {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        items: List<*>,
        position: Int
    ) {
        (holder as DebugPushLogVH).apply {
            onBind(items[position] as PushLog, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        DebugPushLogVH.create(parent, context)

    /**
     * Always 0, whatever the position.
     */
    override fun getItemViewType(position: Int, items: List<*>): Int = 0

}
