/*
 * Factory that supplies a fresh message container adapter on every invocation.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.views.message_container.view.MessageContainerView

object MessageContainerAdapterFactory : () -> MessageContainerView.Adapter {

    override fun invoke(): MessageContainerView.Adapter {
        return MessageContainerView.Adapter()
    }
}
