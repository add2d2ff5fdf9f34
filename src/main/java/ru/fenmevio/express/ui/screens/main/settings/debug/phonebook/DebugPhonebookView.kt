/*
 * Callbacks the phonebook presenter uses to render loaded data, on top of the shared debug view
 * contract.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook

import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugPhonebookView : DebugFragmentView {
    fun showEntries(entries: List<PhoneEntryDB>)
    fun showPhonebookInfo(phonebookInfoString: CharSequence)
}
