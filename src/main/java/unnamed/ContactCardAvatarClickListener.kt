/*
 * Turns a click on any view into an OnAvatarClick intent emitted through the contact card fragment
 * it holds.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent

class ContactCardAvatarClickListener @JvmOverloads constructor(val fragment: ContactCardFragment) : (View) -> Unit {
   override operator fun invoke(it: View) {
      fragment.emitIntent(ContactCardIntent.OnAvatarClick)
   }
}
