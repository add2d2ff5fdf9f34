/*
 * Recycler adapter that shows one row per table, in list order, and hands binding to TableVH. It
 * keeps the list it was given, so toggles made in the rows change the same table objects that
 * DatabaseDialog later filters.
 */
package ru.fenmevio.express.ui.screens.main.settings.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main.settings.SettingDatabaseTable

class DatabaseTablesRvAdapter(
    private val tables: List<SettingDatabaseTable>
) : RecyclerView.Adapter<TableVH>() {

    override fun getItemCount() = tables.size

    override fun onBindViewHolder(holder: TableVH, position: Int) = holder.onBind(tables[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableVH {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.list_item_settings_database, parent,
                false
            )
        return TableVH(itemView)
    }
}
