/*
 * Stores the personal chat's deepest inserted date: in its chat info on a Loaded card, directly on
 * an InitWithChatId state, and nowhere otherwise.
 */
package ru.fenmevio.express.ui.screens.contact_card

import java.util.Date

class SetPersonalChatDateReducer(private val date: Date): (ContactCardState)->ContactCardState{
    override fun invoke(oldState: ContactCardState): ContactCardState {
        if(oldState is ContactCardState.Loaded){
            // Null chat info stays null, so the date is dropped.
            return oldState.copy(personalChatInfoVo = oldState.personalChatInfoVo?.copy(deepestInsertedAt = date))
        }
        if(oldState is ContactCardState.InitWithChatId){
            return oldState.copy(personalChatDeepestInsertedAt = date)
        }
        return oldState
    }
}
