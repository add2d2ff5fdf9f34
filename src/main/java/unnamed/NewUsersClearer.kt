/*
 * Clears unread new users through the contacts view model's interactor only when the feature flag,
 * the page type's flag and isActive are all true; otherwise clear does nothing.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.ContactsComponentViewModel
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageType

class NewUsersClearer(
    private val newUsersShowEnabled: Boolean,
    private val pageType: ContactsPageType,
    private val isActive: Boolean,
    private val viewModel: ContactsComponentViewModel
) {

    suspend fun clear() {
        if (newUsersShowEnabled && pageType.newUsersShowEnabled && isActive) {
            viewModel.unreadNewUsersInteractor.clearNewUsers()
        }
    }
}
