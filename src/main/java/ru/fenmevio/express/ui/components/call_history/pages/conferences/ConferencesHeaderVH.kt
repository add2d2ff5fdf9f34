/*
 * Binds a section header row in the conference list, turning the header's type into the matching
 * localized title.
 */
package ru.fenmevio.express.ui.components.call_history.pages.conferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_room_members_header.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.conference.ConferenceItemVO
import ru.fenmevio.express.data.model.conference.ListHeaderVO
import ru.fenmevio.express.data.model.conference.ListHeaderVO.HeaderType

class ConferencesHeaderVH(itemView: View) : ConferenceItemVH(itemView) {

    companion object {
        /**
         * Reuses the room members header layout, which supplies the tv_title view set in onBind.
         */
        fun newInstance(parent: ViewGroup): ConferenceItemVH {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_room_members_header, parent, false)
            return ConferencesHeaderVH(itemView)
        }
    }

    /**
     * Items that are not ListHeaderVO are ignored and leave the previous title in place.
     */
    override fun onBind(vo: ConferenceItemVO) {
        (vo as? ListHeaderVO)?.let { header ->
            val title = when (header.type) {
                HeaderType.ACTIVE                -> itemView.context.getString(R.string.call_history_conferences_list_header_active)
                HeaderType.UPCOMING              -> itemView.context.getString(R.string.call_history_conferences_list_header_upcoming)
                HeaderType.STARTED_AND_INDEFINITE -> itemView.context.getString(R.string.call_history_conferences_list_header_started)
            }
            itemView.tv_title.text = title
        }
    }
}
