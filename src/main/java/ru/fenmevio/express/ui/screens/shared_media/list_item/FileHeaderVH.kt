/*
 * Binds a date header row in the shared-files list, showing the media date formatted by
 * TimeUtil.formatMediaDate and upper-cased with the same locale. Loading, selection and
 * deselection calls are accepted but change nothing, since the header shows only the date.
 */
package ru.fenmevio.express.ui.screens.shared_media.list_item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import kotlinx.android.synthetic.main.list_item_file_header.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback

class FileHeaderVH(itemView: View, callback: SharedMediaCallback, val locale: Locale) : MediaVH(
    itemView,
    callback
) {

    override fun setupView() {
        // Upper-casing uses the given locale, not the device default, so the case mapping follows
        // the locale the date was formatted in.
        itemView.tv_file_date.text = TimeUtil.formatMediaDate(locale, media.date)
            .toUpperCase(locale)
    }

    override fun setLoadingState(loadingState: Int, percentages: Long) {
    }

    override fun setSelected() {
    }

    override fun setNotSelected() {
    }

    companion object {
        fun newInstance(parent: ViewGroup, callback: SharedMediaCallback, locale: Locale): FileHeaderVH {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_file_header, parent, false)
            return FileHeaderVH(
                view,
                callback,
                locale
            )
        }
    }
}
