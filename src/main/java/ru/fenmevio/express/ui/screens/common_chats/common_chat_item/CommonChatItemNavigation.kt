/*
 * Callback through which a row hands a resolved chat screen to its host.
 */
package ru.fenmevio.express.ui.screens.common_chats.common_chat_item

import ru.fenmevio.express.core_navigation.cicerone.Screen

interface CommonChatItemNavigation {
    fun onChatClick(screen: Screen)
}
