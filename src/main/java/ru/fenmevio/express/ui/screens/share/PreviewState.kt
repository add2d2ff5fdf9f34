/*
 * Preview state: Idle, or Preview holding the target chat's id.
 */
package ru.fenmevio.express.ui.screens.share

sealed class PreviewState {
    object Idle : PreviewState()
    data class Preview(val targetChatId : String) : PreviewState()
}
