/*
 * State reducer returning a copy of the contacts state with conferenceLinkLoading set to false and
 * every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.ContactsComponentState

object ResetConferenceLinkLoadingLambda : (ContactsComponentState) -> ContactsComponentState {
    /* The "reset loading state" lambda singleton. */
    override fun invoke(state: ContactsComponentState) : ContactsComponentState =
        state.copy(conferenceLinkLoading = false)
}
