/*
 * Supplies the single string that StrictSearchFilter splits into words and matches against.
 */
package ru.fenmevio.express.ui.components.contacts

interface Searchable {
    fun sortingSearchField(): String
}
