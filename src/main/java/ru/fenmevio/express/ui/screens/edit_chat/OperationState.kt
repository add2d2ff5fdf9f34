/*
 * Two-value progress flag held in the group chat settings state.
 */
package ru.fenmevio.express.ui.screens.edit_chat

enum class OperationState {
    Idle, Loading
}
