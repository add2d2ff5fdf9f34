/*
 * Either idle, or searching for text, with a domainSearching flag that defaults to false.
 */
package ru.fenmevio.express.ui.components.contacts

sealed class SearchState {
    object Idle : SearchState()
    data class Searching(val text: String, val domainSearching: Boolean = false) : SearchState()
}
