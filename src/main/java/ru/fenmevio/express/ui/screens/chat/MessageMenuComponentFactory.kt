/*
 * Factory that returns a new message menu component on each call.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

object MessageMenuComponentFactory : () -> MessageMenuComponent {

    override fun invoke(): MessageMenuComponent {
        return MessageMenuComponent()
    }
}
