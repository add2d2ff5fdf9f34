/*
 * Single-method contract for scrolling to a message; the id may be null.
 */
package ru.fenmevio.express.ui.screens.chat

interface MessageScrollView {
    fun scrollToMessage(syncIdToScroll: String?)
}
