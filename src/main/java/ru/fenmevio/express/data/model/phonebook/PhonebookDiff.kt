/*
 * Holds deleted entries as strings and added PhoneEntryOS entries; isEmpty is true only when both
 * sets are empty.
 */
package ru.fenmevio.express.data.model.phonebook

data class PhonebookDiff(val deletedEntries: Set<String>,
                         val addedEntryOS: Set<PhoneEntryOS>) {
    fun isEmpty(): Boolean = deletedEntries.isEmpty() && addedEntryOS.isEmpty()
}
