/*
 * Sending status: either idle, or saving first with a count of pending saves.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

sealed class SendingState {
    object Idle : SendingState()
    data class SaveBeforeSend(val pendingSavings: Int) : SendingState()
}
