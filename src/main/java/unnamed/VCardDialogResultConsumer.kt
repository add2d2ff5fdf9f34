package unnamed

import ezvcard.VCard
import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor

/**
 * Handles the create/update dialog for an in-memory vCard; [kind] 0 is the only kind its caller
 * passes.
 */
class VCardDialogResultConsumer(
    private val interactor: ContactSaveInteractor,
    private val vCard: VCard,
    private val kind: Int
) : Consumer<DialogTitle?> {

    /**
     * A null title, or an item id other than 0 or 1, does nothing.
     */
    override fun accept(title: DialogTitle?) {
        // Item 0 adds the contact, item 1 updates an existing one.
        when (title?.itemId) {
            ContactSaveInteractor.CREATE_CONTACT_DIALOG_ITEM -> interactor.contactOperations.startAddContact(vCard)
            ContactSaveInteractor.UPDATE_CONTACT_DIALOG_ITEM -> interactor.contactOperations.startUpdateContact(vCard)
        }
    }
}
