/*
 * Row holder for one log entry. onBind stores the entry and shows its time and info on one line.
 * getFullContent, which overrides DebugVH, returns the stored entry's data as text.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.VoExLogVO
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugVH
import ru.fenmevio.express.utils.TimeUtil

class DebugVoExVH(itemView: View, context: Context) :
    DebugVH(itemView, context) {

    /**
     * This is null until the first onBind. Each bind replaces it, so getFullContent matches the
     * entry the row is showing now.
     */
    private var voExLog: VoExLogVO? = null

    override fun getFullContent(): String {
        // Before any bind, the safe call yields null, and toString turns that into the text
        // "null".
        return voExLog?.data.toString()
    }

    fun onBind(voExLogVO: VoExLogVO) {
        this.voExLog = voExLogVO
        val data = TimeUtil.format(voExLogVO.date, "HH:mm:ss") + " " + voExLogVO.info
        itemView.findViewById<TextView>(R.id.tv_debug_item_title).text = data
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): DebugVoExVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_debug, parent, false)
            return DebugVoExVH(view, context)
        }
    }
}
