/*
 * Common base for the conference list's row holders, so data rows and header rows share one type
 * and bind through onBind.
 */
package ru.fenmevio.express.ui.components.call_history.pages.conferences

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.data.model.conference.ConferenceItemVO

abstract class ConferenceItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(vo: ConferenceItemVO)
}
