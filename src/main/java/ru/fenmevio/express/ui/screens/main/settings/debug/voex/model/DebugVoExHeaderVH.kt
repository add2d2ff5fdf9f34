/*
 * Row holder for a section header in the debug list. create inflates the header layout without
 * attaching it to the parent, and onBind writes the title's text into the header's text view.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R

class DebugVoExHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun onBind(title: DebugVoexTitle) {
        itemView.findViewById<TextView>(R.id.debug_header_tv).text = title.text
    }

    companion object {
        fun create(parent: ViewGroup): DebugVoExHeaderVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_debug_header, parent, false)
            return DebugVoExHeaderVH(view)
        }
    }
}
