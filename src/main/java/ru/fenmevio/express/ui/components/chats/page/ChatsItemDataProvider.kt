/*
 * Lets row holders query live socket-connection state and the current view mode.
 */
package ru.fenmevio.express.ui.components.chats.page

import ru.fenmevio.express.ui.components.chats.ViewMode

interface ChatsItemDataProvider {
    fun isSocketConnected(): Boolean

    fun currentMode(): ViewMode
}
