/*
 * Shows one phone entry in a debug list. create inflates the shared debug item layout, onBind
 * stores the entry and fills the title and subtitle, and getFullContent returns the stored entry's
 * string form.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugVH

class DebugPhoneEntryVH(itemView: View, context: Context) : DebugVH(itemView, context) {

    /**
     * Stays null until onBind runs, so getFullContent called before any bind returns the text
     * "null".
     */
    private var debugPhoneEntry: PhoneEntryDB? = null

    override fun getFullContent(): String {
        return debugPhoneEntry.toString()
    }

    fun onBind(entryDB: PhoneEntryDB, position: Int) {
        debugPhoneEntry = entryDB
        // The title comes from the debug_list_item format, filled with the adapter position and
        // the entry's entryId.
        itemView.findViewById<TextView>(R.id.tv_debug_item_title)
            .text = context.getString(R.string.debug_list_item, position, entryDB.entryId)
        itemView.findViewById<TextView>(R.id.tv_debug_item_subtitle).text = entryDB.name
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): DebugPhoneEntryVH {
            // The view is inflated against the parent so its layout params apply, but it is not
            // attached, because RecyclerView attaches item views itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_debug, parent, false)
            return DebugPhoneEntryVH(view, context)
        }
    }
}
