/*
 * Sorts the items of a mixed debug list into two kinds of row: DebugVoexTitle headers and
 * VoExLogVO log entries. getItemViewType picks a type code from each item's class, and
 * onCreateViewHolder turns that code into the matching holder. onBindViewHolder casts the holder
 * according to the item's class, so the codes and holder classes must stay paired across all three
 * methods.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex.model

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.domain.interactors.voex.VoExLogVO
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugAdapterDelegate

class DebugVoExAdapterDelegate(private val context: Context): DebugAdapterDelegate {

    companion object {
        var TYPE_TITLE = 1
        var TYPE_DATA = 2
    }

    /**
     * Any other item class yields 0. onCreateViewHolder rejects that code with an
     * IllegalStateException.
     */
    override fun getItemViewType(position: Int, items: List<*>): Int {
        return when (items[position]) {
            is DebugVoexTitle -> TYPE_TITLE
            is VoExLogVO -> TYPE_DATA
            else -> 0
        }
    }

    /**
     * An item of any other class leaves the holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<*>, position: Int) {
        if (items[position] is DebugVoexTitle) {
            val title = items[position] as DebugVoexTitle
            val header: DebugVoExHeaderVH = holder as DebugVoExHeaderVH
            header.onBind(title)
        } else {
            if (items[position] is VoExLogVO) {
                val content = items[position] as VoExLogVO
                val dataHolder = holder as DebugVoExVH
                dataHolder.onBind(content)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_TITLE -> DebugVoExHeaderVH.create(parent)
            TYPE_DATA -> DebugVoExVH.create(parent, context)
            else -> throw IllegalStateException("wrong viewType")
        }
    }
}
