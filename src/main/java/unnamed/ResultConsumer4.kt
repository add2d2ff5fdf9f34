/*
 * Handles a value from one of two Rx streams, chosen by kind. Kind 0 treats the value as a picked
 * dialog item and starts adding or updating the captured vCard through the interactor's contact
 * operations. Any other kind treats the value as an error and passes it, with the chat id, to the
 * event sender.
 */
package unnamed

import ezvcard.VCard
import io.reactivex.functions.Consumer
import java.io.IOException
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import timber.log.Timber

class ResultConsumer4 constructor(
    val first: Any,
    val second: Any,
    val kind: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {

        when (kind) {
            0 -> {
                val interactor = first as ContactSaveInteractor
                val vCard = second as VCard
                // A null title, or an item id other than 0 or 1, does nothing.
                val dialogTitle = t as DialogTitle?

                // Item 0 adds a new contact, item 1 updates an existing one
                when (dialogTitle?.itemId) {
                    0 -> {
                        try {
                            interactor.contactOperations.startAddContact(vCard)
                        } catch (e: IOException) {
                            Timber.e(e)
                        }
                    }
                    1 -> {
                        try {
                            interactor.contactOperations.startUpdateContact(vCard)
                        } catch (e: IOException) {
                            Timber.e(e)
                        }
                    }
                }
            }

            else -> {
                val chatId = second as String
                (first as AppEventSender).handleKeysError(chatId, t as Throwable)
            }
        }
    }
}
