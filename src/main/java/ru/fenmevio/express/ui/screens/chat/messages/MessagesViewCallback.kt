/*
 * Lets chat message items ask the hosting view to turn vertical scrolling on or off.
 */
package ru.fenmevio.express.ui.screens.chat.messages

interface MessagesViewCallback {
    fun switchScrollVertically(enabled: Boolean)
}
