/*
 * Search is either Idle or Active; Active holds the query, the results map, the navigation
 * position and the button-enable flags.
 */
package ru.fenmevio.express.ui.screens.chat

sealed class ChatSearchState {
    object Idle : ChatSearchState()
    data class Active(
        val text: String? = null,
        val foundMessages: Map<String, String> = emptyMap(),
        val currentPosition: Int = 0,
        val isLoading: Boolean = false,
        val arrowUpActive: Boolean = false,
        val arrowDownActive: Boolean = false
    ) : ChatSearchState()
}
