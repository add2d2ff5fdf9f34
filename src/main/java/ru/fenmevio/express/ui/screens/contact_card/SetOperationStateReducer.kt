/*
 * Reducer that stores the given OperationState as operationProgress in whichever kind of
 * ContactCardState it receives.
 */
package ru.fenmevio.express.ui.screens.contact_card

/**
 * Set operation screenState.
 */
class SetOperationStateReducer(private val operationState: OperationState) : (ContactCardState) -> ContactCardState {

    override fun invoke(screenState: ContactCardState): ContactCardState {
        // There is no else branch, so a new ContactCardState subtype will stop this when from
        // compiling until a case is added for it.
        return when (screenState) {
            is ContactCardState.InitWithChatId -> screenState.copy(operationProgress = operationState)
            is ContactCardState.InitWithPhoneEntry -> screenState.copy(operationProgress = operationState)
            is ContactCardState.InitWithHuid -> screenState.copy(operationProgress = operationState)
            is ContactCardState.Loaded -> screenState.copy(operationProgress = operationState)
        }
    }
}
