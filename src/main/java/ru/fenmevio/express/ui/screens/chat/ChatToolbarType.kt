/*
 * Ties each toolbar mode to the menu resource it carries; Search passes null, so that mode has no
 * menu resource.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R

sealed class ChatToolbarType(val menuRes: Int? = null) {
    object Chat : ChatToolbarType(R.menu.chat_menu)

    data class SelectedMessages(val selectedCount: Int) :
        ChatToolbarType(R.menu.chat_message_menu)

    data class Search(val text: String? = null) : ChatToolbarType(null)
}
