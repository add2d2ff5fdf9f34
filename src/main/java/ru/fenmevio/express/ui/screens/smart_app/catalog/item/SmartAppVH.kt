/*
 * Inflates and binds one cell of a smart app list, drawing either a real app or an empty
 * placeholder. newInstance inflates the layout without attaching it, leaving attachment to the
 * RecyclerView. onBind then fills the cell and forwards taps to the navigation callback passed in
 * at construction.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.list_item_smart_app.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.extensions.dpToPx

class SmartAppVH(itemView: View, private val navigation: SmartAppItemNavigation) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun newInstance(parent: ViewGroup, navigation: SmartAppItemNavigation): SmartAppVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_smart_app, parent, false)
            return SmartAppVH(view, navigation)
        }
    }

    /**
     * Every view property set in the App branch is also reset in the Empty branch, because a
     * recycled holder keeps the state of the item it showed before.
     */
    fun onBind(smartApp: SmartAppVO) {
        if (smartApp is SmartAppVO.App) {
            itemView.cv_smart_app.cardElevation = 2.dpToPx()
            itemView.iv_smart_app_icon.isVisible = smartApp.avatar != null
            itemView.iv_smart_app_empty.isVisible = smartApp.avatar == null
            // A counter of zero or below hides the badge; 1 to 99 shows the number, so 5 reads
            // "5", and 100 or more reads "99+".
            if (smartApp.counter < 1) {
                itemView.tv_badge.visibility = View.GONE
            } else {
                itemView.tv_badge.text = if (smartApp.counter < 100) smartApp.counter.toString() else "99+"
                itemView.tv_badge.visibility = View.VISIBLE
            }
            itemView.tv_smart_app_name.text = smartApp.name

            smartApp.avatar?.let {
                Glide.with(itemView.context).load(it).into(itemView.iv_smart_app_icon)
            }
            itemView.cv_smart_app.setCardBackgroundColor(
                smartApp.backgroundColor ?: itemView.context.getColorFromAttr(R.attr.smartAppEmpty)
            )
            // The 500 argument goes to the project's click helper; the lambda captures this bound
            // item, so each rebind installs a listener for the new item.
            itemView.setDelayOnClickListener(500) {
                navigation.onClick(smartApp)
            }
        } else if (smartApp is SmartAppVO.Empty) {
            itemView.iv_smart_app_icon.isVisible = false
            itemView.iv_smart_app_empty.isVisible = true
            itemView.tv_badge.visibility = View.GONE
            itemView.tv_smart_app_name.text = ""
            itemView.cv_smart_app.setCardBackgroundColor(itemView.context.getColorFromAttr(R.attr.smartAppEmpty))
            // Clearing the listener stops a recycled placeholder from still opening the app it
            // showed before.
            itemView.setOnClickListener(null)
            // Zero elevation draws the placeholder flat, while a real app gets 2dp.
            itemView.cv_smart_app.cardElevation = 0f
        }
    }
}
