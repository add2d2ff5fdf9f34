/*
 * Renders each row of a select dialog's list from a DialogTitle item, setting its title text and
 * one of two theme-attribute colors depending on whether its itemId equals selectedItem. Rows are
 * always inflated from view_simple_list_item; the resource given to the constructor reaches only
 * ArrayAdapter and is used solely in the super.getView fallback.
 */
package ru.fenmevio.express.core_presentation.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.model.DialogTitle

// List adapter for select dialogs that highlights the item whose id equals selectedItem
class SelectDialogAdapter<T: DialogTitle>(context: Context, objects: List<T>,
                                          private val selectedItem: Int?, @LayoutRes resource: Int)
    : ArrayAdapter<T>(context, resource, objects) {

    /**
     * Reuses convertView when offered. The row layout must contain android.R.id.text1, or
     * findViewById returns null and setting the text fails.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var dialogView = convertView
        val dialogItem = getItem(position)
        if (dialogView == null) {
            dialogView = LayoutInflater.from(context)
                    .inflate(R.layout.view_simple_list_item, null)
        }
        dialogView?.let {
            val dialogText = it.findViewById<TextView>(android.R.id.text1)
            if (dialogItem != null) {
                dialogText.text = dialogItem.title
                // Example: selectedItem = 7 colors the row with itemId 7 as selectedDialogElement;
                // a null selectedItem paints every row headTextColor. Setting a color in both
                // branches clears a highlight left on a recycled view.
                if (selectedItem != null && dialogItem.itemId == selectedItem) {
                    dialogText.setTextColor(context.getColorFromAttr(R.attr.selectedDialogElement))
                } else {
                    dialogText.setTextColor(context.getColorFromAttr(R.attr.headTextColor))
                }
            }
        }
        return dialogView ?: super.getView(position, convertView, parent)
    }
}
