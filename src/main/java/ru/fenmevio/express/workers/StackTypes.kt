package ru.fenmevio.express.workers

/**
 * What a stack row holds, by the name stored in its stackable column: an app event, or the events
 * of a chat.
 */
@Suppress("EnumEntryName")
enum class StackTypes {
    app_event,
    chat_id
}
