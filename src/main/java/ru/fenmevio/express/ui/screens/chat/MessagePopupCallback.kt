/*
 * Events a message popup reports back: a chosen menu item, or its dismissal.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

sealed class MessagePopupCallback {
    data class OnMenuClick(val type: MessageMenuComponent.MenuItem) : MessagePopupCallback()
    object OnDismiss : MessagePopupCallback()
}
