/*
 * Handles the choice made in a contact dialog by passing the contact string to the interactor's
 * add or update call. A null dialog title or any other itemId does nothing.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor

public class ContactSaveConsumer(
  private val interactor: ContactSaveInteractor,
  private val contact: String,
) : Consumer<DialogTitle?> {
  public override fun accept(it: DialogTitle?) {
    // Item 0 adds the contact, item 1 updates an existing one.
    when (it?.itemId) {
      0 -> interactor.addContactFromFile(contact)
      1 -> interactor.updateContactFromFile(contact)
    }
  }
}
