/*
 * Lets the chat list report which chat was picked, by id and name.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats

interface DebugChatsNavigation {
    fun showChatEvents(id: String, name: String)
}
