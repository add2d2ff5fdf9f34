/*
 * Binds one VCardInfoRowVO to the list_item_vcard_info layout and routes taps on the row to
 * VCardInfoItemNavigation. getInstance inflates the view and passes it as both the item view and
 * containerView, and the synthetic view lookups resolve through containerView. The per-holder
 * editMode flag decides the value colour, whether the checkbox shows, and which listeners are set.
 */
package ru.fenmevio.express.ui.screens.vcard_info.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_vcard_info.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoRowVO

class VCardInfoItemVH(
    val itemView: View,
    override val containerView: View?,
    val navigation: VCardInfoItemNavigation,
    private val editMode: Boolean,
) : RecyclerView.ViewHolder(itemView),
    LayoutContainer {

    fun bind(item: VCardInfoRowVO) {
        // A null title hides the label and clears its text, so a recycled holder shows no stale
        // title.
        if (item.title != null) {
            tv_title.visibility = View.VISIBLE
            tv_title.text = item.title
        } else {
            tv_title.visibility = View.GONE
            tv_title.text = null
        }

        // Blue marks a clickable value only outside edit mode; otherwise the theme's head text
        // colour is used.
        if (item.clickable && !editMode) {
            tv_value.setTextColor(ContextCompat.getColor(tv_value.context, R.color.dark_sky_blue))
        } else {
            tv_value.setTextColor(tv_value.context.getColorFromAttr(R.attr.headTextColor))
        }
        tv_value.text = item.value
        cb_select.isVisible = editMode
        cb_select.isChecked = item.selected

        setupRowClick(item)
    }

    /**
     * Listeners are set again on each bind so they capture the current item. Because editMode
     * never changes for a holder, a long-click listener is never set in edit mode.
     */
    fun setupRowClick(item: VCardInfoRowVO) {
        if (editMode) {
            // In edit mode a row click toggles the row's selection
            cl_row.setOnClickListener { navigation.onCheckChanged(item.id, !item.selected) }
        } else {
            cl_row.setOnClickListener { navigation.onClick(item.id) }
            cl_row.setOnLongClickListener {
                navigation.onLongClick(item.id)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(
            parent: ViewGroup,
            navigation: VCardInfoItemNavigation,
            editMode: Boolean,
        ): VCardInfoItemVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_vcard_info, parent, false)
            return VCardInfoItemVH(view, view, navigation, editMode)
        }
    }
}
