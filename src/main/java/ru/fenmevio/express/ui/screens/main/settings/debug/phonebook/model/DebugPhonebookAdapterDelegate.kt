/*
 * Binds phone entries into a debug RecyclerView adapter using one view type. Every position
 * reports type 0, onCreateViewHolder always builds a DebugPhoneEntryVH, and onBindViewHolder casts
 * the holder and the item back.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.model

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugAdapterDelegate

class DebugPhonebookAdapterDelegate(private val context: Context) : DebugAdapterDelegate {

    /**
     * Both casts throw ClassCastException if the list holds anything other than PhoneEntryDB
     * items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<*>, position: Int) {
        (holder as DebugPhoneEntryVH).onBind(items[position] as PhoneEntryDB, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DebugPhoneEntryVH.create(parent, context)
    }

    override fun getItemViewType(position: Int, items: List<*>): Int {
        return 0
    }
}
