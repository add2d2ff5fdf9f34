/*
 * Enumerates the actions a chat actions menu can offer.
 */
package ru.fenmevio.express.ui.components.chats

enum class ActionType {
    PIN_CHAT,
    MUTE_CHAT,
    MARK_AS_READ,
    DELETE_CHAT,
    LEAVE_CHAT,
    SUBSCRIBE_THREAD,
    DELETE_MESSAGES,
    DEBUG
}
