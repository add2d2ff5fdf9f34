/*
 * Holds the phonebook summary text and the entry list for the debug phonebook screen.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.model

import ru.fenmevio.express.data.database.models.PhoneEntryDB

data class DebugPhonebookViewState(
    var phonebookInfo: CharSequence,
    var phoneEntries: List<PhoneEntryDB>
)
