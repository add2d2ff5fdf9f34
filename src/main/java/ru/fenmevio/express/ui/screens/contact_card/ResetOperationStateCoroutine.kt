/*
 * Puts the load-all-messages operation state back to IDLE through the view model.
 */
package ru.fenmevio.express.ui.screens.contact_card

class ResetOperationStateCoroutine(
    private val model: ContactCardViewModel
) {
    suspend fun run() {
        model.setLoadAllMessagesState(OperationState.IDLE)
    }
}
