/*
 * Header row holder that shows a section title's text. create inflates the header layout from the
 * parent's context without attaching it to the parent. No context is passed in, unlike the data
 * row.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R

class DebugEventStatisticHeaderVH(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun onBind(title: DebugEventStatisticTitle) {
        itemView.findViewById<TextView>(R.id.debug_header_tv).text = title.text
    }

    companion object {
        fun create(parent: ViewGroup): DebugEventStatisticHeaderVH {
            return DebugEventStatisticHeaderVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_debug_header,
                    parent,
                    false
                )
            )
        }
    }
}
