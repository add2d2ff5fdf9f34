/*
 * Turns off saving the contact once it has been added, but only on a Loaded card; any other state
 * is logged and returned unchanged.
 */
package ru.fenmevio.express.ui.screens.contact_card

import timber.log.Timber

object ContactAddedReducer : (ContactCardState) -> ContactCardState {
    override fun invoke(oldState: ContactCardState): ContactCardState {
        return if(oldState is ContactCardState.Loaded){
            oldState.copy(saveContactEnabled = false)
        } else {
            Timber.e("ContactAdded called from illegal state ${oldState::class}")
            oldState
        }
    }
}
