/*
 * Builds an alert dialog that lists database tables with one toggle row each, plus two action
 * buttons. The same tables list is passed to DatabaseTablesRvAdapter, whose rows flip each table's
 * isChecked, so the delete button reads the choices as they stand when it is clicked. Both buttons
 * report through one callback and pass the clicked button along, which lets the receiver tell them
 * apart.
 */
package ru.fenmevio.express.ui.screens.main.settings.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main.settings.SettingDatabaseTable
import ru.fenmevio.express.utils.Callback

class DatabaseDialog(
    val context: Context,
    val tables: List<SettingDatabaseTable>,
    val callback: Callback<List<SettingDatabaseTable>>
) {
    /**
     * All setup runs once in init. show can be called afterwards, and each call builds and shows a
     * dialog from this builder.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context)

    init {
        builder.setTitle(R.string.settings_database)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_database_tables, null,
            false)

        val rv = view.findViewById<RecyclerView>(R.id.rv_database_tables)
        val btnShow = view.findViewById<Button>(R.id.btnShowTables)
        val btnDelete = view.findViewById<Button>(R.id.btnDeleteTables)

        // The show button passes every table, checked or not.
        btnShow.setOnClickListener {
            callback.call(btnShow, tables)
        }

        btnDelete.setOnClickListener {
            // If no table is checked, the callback receives an empty list.
            callback.call(btnDelete, tables.filter { it.isChecked })
        }

        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = DatabaseTablesRvAdapter(tables)

        builder.setView(view)
        builder.setNegativeButton(R.string.cancel, null)
    }

    fun show() {
        builder.show()
    }
}
