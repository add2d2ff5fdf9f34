/*
 * Copies the contacts component state with isCtsConnected recomputed from the view model's user
 * state provider at call time. It is true only when the CTS status equals CONNECTED.
 */
package unnamed

import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.components.contacts.ContactsComponentState
import ru.fenmevio.express.ui.components.contacts.ContactsComponentViewModel

class ContactsCtsStatusReducer(val viewModel: ContactsComponentViewModel) :
    (ContactsComponentState) -> ContactsComponentState {
    override fun invoke(state: ContactsComponentState): ContactsComponentState {
        return state.copy(isCtsConnected = viewModel.userStateProvider.ctsStatus == CtsStatus.CONNECTED)
    }
}
