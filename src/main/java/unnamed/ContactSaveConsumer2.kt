/*
 * Acts on the item picked in a contact dialog: item 0 adds a contact from the attachment's local
 * payload, and item 1 updates a contact from it.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor

class ContactSaveConsumer2(val interactor: ContactSaveInteractor, val attachment: Attachment?) : Consumer<DialogTitle> {
    override fun accept(title: DialogTitle?) {
            when(title?.itemId) {
                0 ->
                    attachment?.apply {
                        // Acts only when loadingState is 6. A null title, a null attachment or any
                        // other item id does nothing.
                        if (loadingState == 6) {
                            interactor.addContactFromFile(localPayload)
                        }
                    }
                1 ->
                    attachment?.apply {
                        if (loadingState == 6) {
                            interactor.updateContactFromFile(localPayload)
                        }
                    }
                else ->
                    Unit
            }
    }
}
