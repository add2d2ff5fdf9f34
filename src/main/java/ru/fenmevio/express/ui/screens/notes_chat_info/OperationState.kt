/*
 * Two-value status for an operation: not running, or in progress.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

enum class OperationState {

    IDLE,

    PROGRESS,
}
