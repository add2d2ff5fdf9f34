/*
 * Binds a date header row in the shared-media list. It inflates its own layout, shows the item's
 * date formatted and upper-cased for the given locale, and leaves the selection and loading hooks
 * empty so the inherited binding can call them without effect.
 */
package ru.fenmevio.express.ui.screens.shared_media.list_item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.Locale

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback

class MediaHeaderVH(
    itemView: View,
    callback: SharedMediaCallback,
    val locale: Locale
) : MediaVH(itemView, callback) {
    companion object {
        fun newInstance(
            parent: ViewGroup,
            callback: SharedMediaCallback,
            locale: Locale
        ): MediaHeaderVH {
            val vh = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_media_header, parent, false)
            return MediaHeaderVH(vh, callback, locale)
        }
    }

    /**
     * Overrides MediaVH's version completely, so none of the attachment views that MediaVH looks
     * up are touched in the header layout.
     */
    override fun setupView() {
        itemView.findViewById<TextView>(R.id.tv_media_date).text =
            TimeUtil.formatMediaDate(locale, media.date).toUpperCase(locale)
    }

    override fun setLoadingState(loadingState: Int, percentages: Long) {
        //not need
    }

    override fun setSelected() {
        //not need
    }

    override fun setNotSelected() {
        //not need
    }
}
