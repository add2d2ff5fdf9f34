/*
 * On any navigation result, whatever its value, runs the contact card fragment's back-press
 * handling.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment

class ContactCardBackListener(
    private val fragment: ContactCardFragment
) : ResultListener {
    override fun onResult(result: Any) {
        fragment.onBackPressedCallback.handleOnBackPressed()
    }
}
