/*
 * Row holder for one table entry. onBind shows the table's name and a checkbox icon. It also sets
 * a click listener that flips the table's isChecked and redraws the icon to match.
 */
package ru.fenmevio.express.ui.screens.main.settings.dialogs

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main.settings.SettingDatabaseTable

class TableVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun onBind(data: SettingDatabaseTable) {
        itemView.findViewById<TextView>(R.id.tv_table_name).text = data.tableName
        updateCheckedIcon(data.isChecked)

        // Each bind replaces the listener, so a recycled row toggles only the table it currently
        // shows.
        itemView.setOnClickListener {
            data.isChecked = !data.isChecked
            updateCheckedIcon(data.isChecked)
        }
    }

    fun updateCheckedIcon(isChecked: Boolean) {
        itemView.findViewById<ImageView>(R.id.iv_table_checked).setImageResource(
            if (isChecked)
                R.drawable.ic_checkbox_marked_circle_outline_grey600_24dp
            else
                R.drawable.ic_checkbox_blank_circle_outline_grey600_24dp
        )
    }
}
