/*
 * Two independent loading flags, for fetching and for searching, both false by default.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

data class DataLoadingState(
    val fetching: Boolean = false,
    val searching: Boolean = false
)
