/*
 * Click handler that forwards any view click to the fragment's onCreateChat callback and does
 * nothing when that callback is null.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment

class CreateChatClickListener(private val fragment: ContactsComponentFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.onCreateChat?.invoke()
    }
}
