/*
 * View mode is plain viewing, selection, or showing the threads of one chat by its id.
 */
package ru.fenmevio.express.ui.components.chats

sealed class ViewMode {
    object View : ViewMode()
    object Select : ViewMode()
    data class ChatThreads(val chatId : String) : ViewMode()
}
