/*
 * Shows one session row in a RecyclerView and fills it from a `SessionVO`. The companion inflates
 * the row layout and builds the holder. `onBind` then sets the close click handler, the device
 * icon and the device name. It also shows or hides each optional field together with its title.
 * The passed `Context` and `Locale` are used for the drawables and date formatting.
 */
package ru.fenmevio.express.feature_sessions.presentation.list_item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.feature_sessions.R

class SessionVH(
    private val context: Context,
    itemView: View,
    internal val clickOnSessionCloseHandler: (SessionVO) -> Unit,
    private val locale: Locale
) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            clickOnSessionCloseHandler: (SessionVO) -> Unit,
            locale: Locale
        ): SessionVH {
            // `attachToRoot` is false because the RecyclerView attaches item views itself. The
            // parent is still passed so the layout params are resolved.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_session, parent, false)
            return SessionVH(context, itemView, clickOnSessionCloseHandler, locale)
        }
    }

    /**
     * `isLast` hides the divider under the final row. Every view is set on both branches because
     * holders are reused, so a value left over from an earlier row would otherwise stay visible.
     */
    fun onBind(session: SessionVO, isLast: Boolean) {
        // The listener is replaced on each bind so the click reports the session now bound, not
        // one from an earlier use of this holder.
        itemView.findViewById<ImageView>(R.id.iv_session_close).setOnClickListener { clickOnSessionCloseHandler(session) }

        itemView.findViewById<ImageView>(R.id.iv_session_icon)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (session.isMobile) R.drawable.ic_phone_session else R.drawable.ic_laptop
                )
            )

        itemView.findViewById<TextView>(R.id.tv_session_device).text = session.deviceName

        // The title and value are hidden together when the date is null, so no label is left
        // standing without its value.
        if (session.sessionCreated != null) {
            itemView.findViewById<TextView>(R.id.tv_session_created).text =
                TimeUtil.formatSessionTime(context, locale, session.sessionCreated)
            itemView.findViewById<TextView>(R.id.tv_session_created_title).isVisible = true
            itemView.findViewById<TextView>(R.id.tv_session_created).isVisible = true
        } else {
            itemView.findViewById<TextView>(R.id.tv_session_created_title).isVisible = false
            itemView.findViewById<TextView>(R.id.tv_session_created).isVisible = false
        }

        if (session.lastActivity != null) {
            itemView.findViewById<TextView>(R.id.tv_last_activity).text =
                TimeUtil.formatSessionTime(context, locale, session.lastActivity)
            itemView.findViewById<TextView>(R.id.tv_last_activity_title).isVisible = true
            itemView.findViewById<TextView>(R.id.tv_last_activity).isVisible = true
        } else {
            itemView.findViewById<TextView>(R.id.tv_last_activity_title).isVisible = false
            itemView.findViewById<TextView>(R.id.tv_last_activity).isVisible = false
        }

        if (session.appVersion != null) {
            itemView.findViewById<TextView>(R.id.tv_build_version).text = session.appVersion
            itemView.findViewById<TextView>(R.id.tv_build_version_title).isVisible = true
            itemView.findViewById<TextView>(R.id.tv_build_version).isVisible = true
        } else {
            itemView.findViewById<TextView>(R.id.tv_build_version_title).isVisible = false
            itemView.findViewById<TextView>(R.id.tv_build_version).isVisible = false
        }

        // INVISIBLE rather than GONE keeps the divider's space, so the last row has the same
        // height as the others.
        itemView.findViewById<View>(R.id.view_session_divider).visibility =
            if (isLast) View.INVISIBLE else View.VISIBLE
    }
}
