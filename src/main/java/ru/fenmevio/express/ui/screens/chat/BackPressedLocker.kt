/*
 * Lists three chat states: messages in selection, message editing and searching.
 */
package ru.fenmevio.express.ui.screens.chat

enum class BackPressedLocker {
    MESSAGES_IN_SELECTION,
    MESSAGE_EDITING,
    SEARCHING
}
