/*
 * Binds a header row's title and subtitle from a ContactListHeader, sending both through bindText,
 * which turns resource ids and optional custom text into the shown string.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.inflate
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO

class HeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun onBind(header: ContactListItemVO.ContactListHeader) {

        itemView.findViewById<TextView>(R.id.tv_header).run {

            bindText(
                view = this,
                stringRes = header.titleStringRes,
                stringResArg = header.titleStringResArg,
                customText = header.titleCustomText
            )

        }

        itemView.findViewById<TextView>(R.id.tv_header_subtitle).run {

            // The subtitle passes no argument resource, so stringResArg stays 0 and only custom
            // text can fill a format argument.
            bindText(view = this, stringRes = header.subtitleStringRes,
                customText = header.subtitleCustomText)

        }
    }

    fun bindText(
        view: TextView,
        @StringRes stringRes: Int,
        @StringRes stringResArg: Int = 0,
        customText: String? = null,
    ) {
        // A resource id of 0 means no resource. Custom text takes priority over stringResArg as
        // the format argument: for example, a resource with custom text "A" is formatted with "A"
        // even if stringResArg is set.
        view.text = if (stringRes != 0) {
            if (!customText.isNullOrEmpty()) {
                view.resources.getString(stringRes, customText)
            } else if (stringResArg != 0) {
                view.resources.getString(stringRes, view.resources.getString(stringResArg))
            } else {
                view.resources.getString(stringRes)
            }
        } else {
            // Without a resource, custom text is upper-cased in the device locale, and null or
            // empty text clears the view.
            if (!customText.isNullOrEmpty()) {
                customText.uppercase(Locale.getDefault())
            } else {
                ""
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): HeaderVH = HeaderVH(
            parent.inflate(
                R.layout.list_item_persons_header
            )
        )
    }
}
