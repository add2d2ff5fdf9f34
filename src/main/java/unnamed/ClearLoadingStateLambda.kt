/*
 * State reducer returning a copy of the contacts state with isDeepLinkLoading set to true and
 * every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.ContactsComponentState

object ClearLoadingStateLambda : (ContactsComponentState) -> ContactsComponentState {
    /* Sets the conference link loading flag. */
    override fun invoke(state: ContactsComponentState) : ContactsComponentState {
        return state.copy(isDeepLinkLoading = true)
    }
}
