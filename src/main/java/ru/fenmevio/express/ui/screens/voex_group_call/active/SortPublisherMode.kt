/*
 * Two publisher sort modes: Default, or ByList with a list of ids and an optional selected id.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

sealed class SortPublisherMode {
    object Default : SortPublisherMode()
    data class ByList(
        val selectedPublisherId: String?,
        val currentSort: List<String>
    ) : SortPublisherMode()
}
