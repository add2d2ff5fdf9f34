/*
 * Same three phases as LoadMessagesState, but carrying no data.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

enum class LoadState {
    IDLE,
    PROGRESS,
    DONE
}
