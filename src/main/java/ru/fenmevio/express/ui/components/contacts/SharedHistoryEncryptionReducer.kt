/*
 * State reducer that acts only in add-to-chat multiselect mode: there it records the current
 * encryption state and the member count, and asks the view model for the new encryption state. In
 * every other mode it returns the state unchanged.
 */
package ru.fenmevio.express.ui.components.contacts

class SharedHistoryEncryptionReducer (
    private val sharedHistory: Boolean,
    private val membersCount: Int,
    private val viewModel: ContactsComponentViewModel
) : (ContactsComponentState) -> ContactsComponentState {
    override fun invoke(state: ContactsComponentState): ContactsComponentState {
        if (state.contactsMode is ContactsMode.Multiselect.AddToChat) {
            // Shared history maps to a common server key: true gives COMMON_SERVER_KEY, and false
            // gives E2E_ENCRYPTION.
            val encryptionState =
                if (sharedHistory) EncryptionState.COMMON_SERVER_KEY else EncryptionState.E2E_ENCRYPTION
            return state.copy(
                currentEncryptionState = encryptionState,
                newEncryptionState = viewModel.resolveEncryptionState(
                    state, encryptionState, membersCount
                ),
                membersCount = membersCount
            )
        } else {
            return state
        }
    }

}
