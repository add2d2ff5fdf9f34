/*
 * Binds one row for a member who reported on the message, showing avatar, name, connection-type
 * icon and report time. create stores the context, locale and callback, and onBind refills the
 * views from each ReportByVO. A tap hands the bound object to onUserProfileClick.
 */
package ru.fenmevio.express.ui.screens.message_info.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource

class MessageInfoReportByVH(
    itemView: View,
    val context: Context,
    val locale: Locale,
    val onUserProfileClick: (ReportByVO) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup, context: Context, locale: Locale, onUserProfileClick: (ReportByVO) -> Unit) : MessageInfoReportByVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_message_info_report_by, parent, false)

            return MessageInfoReportByVH(view, context, locale, onUserProfileClick)
        }
    }

    fun onBind(reportByVO: ReportByVO?) {
        // A null reportByVO leaves the row, and any earlier click listener, as it was.
        reportByVO?.run {
            ImageLoader.loadCircleHashAvatar(
                itemView.findViewById(R.id.iv_avatar),
                avatar,
                sender,
                huid ?: ""
            )
            itemView.findViewById<TextView>(R.id.tv_name).text = sender
            itemView.findViewById<ImageView>(R.id.iv_conn_type).setTaggedImageResource(
                MembersTypeInteractor.getConnTypeIcon(null, senderKind, senderConnType, isTrustedCtsUser)
            )

            // Without reportedAt, tv_time keeps its previous text.
            reportedAt?.let {
                itemView.findViewById<TextView>(R.id.tv_time).text =
                    TimeUtil.getFormattedTimeForMessageInfo(context, locale, it.time)
            }

            // Inside run, this is the ReportByVO, so the callback receives the bound data.
            itemView.setOnClickListener { onUserProfileClick(this) }
        }
    }
}
