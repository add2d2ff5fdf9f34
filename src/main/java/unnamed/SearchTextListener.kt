/*
 * A text-change callback that passes each search string straight to the contacts fragment's
 * contact search.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment

class SearchTextListener(
    private val fragment: ContactsComponentFragment
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.onSearchContact(text)
    }
}
