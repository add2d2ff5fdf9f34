/*
 * Reducer that records whether calls are allowed in the personal chat info and sets
 * operationProgress in the same copy.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.data.model.chat.PersonalChatInfoVo

/**
 * Set personal chat call allowed reducer.
 */
class SetPersonalChatCallAllowedReducer(private val callAllowed: Boolean, private val operationState: OperationState) : (ContactCardState) -> ContactCardState {

    override fun invoke(state: ContactCardState): ContactCardState {
        return if (state is ContactCardState.Loaded) {
            // A null personalChatInfoVo stays null while operationProgress is still updated, and
            // non-Loaded states keep their old progress.
            state.copy(personalChatInfoVo = state.personalChatInfoVo?.copy(callAllowed = callAllowed), operationProgress = operationState)
        } else {
            state
        }
    }
}
