/*
 * Handles a user status update by recomputing mainContactInfo through
 * viewModel.updateMainContactInfoStatus, keyed by the state's huid, inside viewModel.reduceState.
 * Only Loaded and InitWithHuid states are changed, and any other contact card state is returned as
 * it is.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.UserStatus
import ru.fenmevio.express.ui.screens.contact_card.ContactCardState
import ru.fenmevio.express.ui.screens.contact_card.ContactCardViewModel

class ContactCardUserStatusHandler(
    private val viewModel: ContactCardViewModel,
) : suspend (UserStatus) -> Unit {

    override suspend fun invoke(status: UserStatus) {
        viewModel.reduceState {
            // The two branches do the same thing but need separate copy calls, because each data
            // class has its own copy method.
            when (val state = this) {
                is ContactCardState.Loaded ->
                    state.copy(
                        mainContactInfo = viewModel.updateMainContactInfoStatus(
                            state.huid,
                            state.mainContactInfo
                        )
                    )

                is ContactCardState.InitWithHuid ->
                    state.copy(
                        mainContactInfo = viewModel.updateMainContactInfoStatus(
                            state.huid,
                            state.mainContactInfo
                        )
                    )

                else -> state
            }
        }
    }
}
