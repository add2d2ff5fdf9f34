/*
 * Shows one file-service log entry as a two-line debug row. The title is the entry's time as
 * HH:mm:ss followed by its info, and the subtitle is the attachment id. The bound entry is kept so
 * getFullContent can return its data.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogVO
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugVH
import ru.fenmevio.express.utils.TimeUtil

class DebugFileServiceVH(
        view: View,
        context: Context
) : DebugVH(view, context) {
    /**
     * This is null until onBind runs. Each bind of a reused row replaces it.
     */
    private var boundLog: FileServiceLogVO? = null

    /**
     * Falls back to an empty string while no entry is bound.
     */
    override fun getFullContent(): String = boundLog?.data.orEmpty()

    fun onBind(logVO: FileServiceLogVO) {
        boundLog = logVO
        itemView.apply {
            // The time and info are joined by one space, so an entry at 14:05:09 with info upload
            // reads "14:05:09 upload".
            findViewById<TextView>(R.id.tv_debug_item_title).text = logVO.run {
                "${TimeUtil.format(date, "HH:mm:ss")} $info"
            }
            findViewById<TextView>(R.id.tv_debug_item_subtitle).text = logVO.attachmentId
        }
    }

    companion object {
        fun create(
                parent: ViewGroup,
                context: Context): DebugFileServiceVH {
            // Inflation uses the parent's context with attachToRoot false, because the
            // RecyclerView attaches the row itself. The passed context goes only to DebugVH.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_debug, parent, false)
            return DebugFileServiceVH(view, context)
        }
    }
}
