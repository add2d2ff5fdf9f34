/*
 * Turns a loaded batch of contacts into a Completable that uploads contact hashes when the batch
 * holds unsynced contacts, then schedules the next sync step with the captured step, offset and
 * limit.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function

import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.model.phonebook.v4.ContactHashRequest
import ru.fenmevio.express.data.model.phonebook.v4.UserContactsRequest
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor

class ContactsSyncFunction(
    private val interactor: SyncUserContactInteractor,
    private val syncStep: Int,
    private val syncOffset: Int,
    private val syncLimit: Int

) : Function<List<ContactDB>, Completable> {

    override fun apply(contacts: List<ContactDB>): Completable {
        return if (contacts.isNotEmpty()) {
            // A sync status of 0 marks a contact as not synced; these contacts only decide whether
            // an upload happens.
            val notSyncedContacts = contacts.filter { contact -> contact.syncStatus == 0 }
            val contactsSync = if (notSyncedContacts.isNotEmpty()) {
                // Sends hashes of every contact in the batch, not only the unsynced ones, each
                // tagged as BLAKE2b.
                interactor.phonebookProvider.postUserContacts(
                    UserContactsRequest(
                        contacts.map { contact ->
                            ContactHashRequest(contact.contactHash, "BLAKE2b")
                        }
                    )
                )
            } else {
                Completable.complete()
            }
            // The follow-up action runs after the upload completes, or at once when nothing needed
            // uploading; an empty batch completes without scheduling it.
            contactsSync.doOnComplete(
                DelayedContactSyncAction(
                    interactor, syncStep, syncOffset, syncLimit,
                )
            )
        } else {
            Completable.complete()
        }
    }
}
