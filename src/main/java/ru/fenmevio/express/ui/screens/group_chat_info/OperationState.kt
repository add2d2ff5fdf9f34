package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Two-value flag; IN_PROGRESS marks an operation still running.
 */
enum class OperationState {
    IN_PROGRESS, IDLE
}
