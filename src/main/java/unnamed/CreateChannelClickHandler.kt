/*
 * Click handler that ignores the clicked view and runs the fragment's onCreateChannel callback,
 * doing nothing when none is set.
 */
package unnamed

import android.view.View
import kotlin.jvm.functions.Function1
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment

class CreateChannelClickHandler(val fragment: ContactsComponentFragment) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.onCreateChannel?.invoke()
  }
}
