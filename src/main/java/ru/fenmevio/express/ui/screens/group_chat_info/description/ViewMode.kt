/*
 * Picks between the screen's View and Edit modes, which intents switch.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

sealed class ViewMode {
    object View : ViewMode()
    object Edit : ViewMode()
}
