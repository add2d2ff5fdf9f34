/*
 * Two independent loading flags, fetching and searching, both false by default.
 */
package ru.fenmevio.express.ui.screens.members_add

data class DataLoadingState(
    val fetching : Boolean = false,
    val searching : Boolean = false
)
