/*
 * Sends one chunk of phonebook entries to the server, then applies the chunk locally. Each chunk
 * pairs local entries with their prepared encrypted request. Entries are split by sync status into
 * ones to save and ones to remove. The server post and the delete run in sequence, and the local
 * sync task and SyncAction run only after both succeed.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.v4.DeleteEncryptedEntriesRequest
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntriesRequest
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor

/**
 * caseId 4: posts the encrypted entries and removes the deleted ones on the server, then applies
 * the chunk locally (PhoneEntriesSyncTask) and asks the sync manager to proceed.
 */
class PostEncryptedEntriesMapper(
    private val owner: Any,
    private val caseId: Int
) : Function<Pair<List<PhoneEntryDB>, EncryptedEntriesRequest>, Completable> {

    override fun apply(chunk: Pair<List<PhoneEntryDB>, EncryptedEntriesRequest>): Completable {
        // owner must be a SyncEncryptedEntriesInteractor, or this cast throws ClassCastException.
        val interactor = owner as SyncEncryptedEntriesInteractor
        val (entries, request) = chunk
        // Entries with any other sync status go into neither list, so the local task skips them.
        val entriesToSave = entries.filter { it.syncStatus == ContactDB.SYNC_STATUS_WAITING_FOR_UPDATE }
        val entriesToRemove = entries.filter { it.syncStatus == ContactDB.SYNC_STATUS_WAITING_FOR_DELETE }
        // Empty requests are not sent.
        val post = if (request.encryptedEntries.isNotEmpty()) {
            interactor.phonebookProvider.postEncryptedEntries(request)
        } else {
            Completable.complete()
        }
        val delete = if (entriesToRemove.isNotEmpty()) {
            interactor.phonebookProvider.deleteEncryptedEntries(
                DeleteEncryptedEntriesRequest(entriesToRemove.map { it.entryId })
            )
        } else {
            Completable.complete()
        }
        // Order matters: if the post fails, the delete and the local update are skipped, so local
        // state is left as it was.
        return post
            .andThen(delete)
            .andThen(Completable.defer {
                // defer builds the task only on subscription, after both server calls have
                // completed.
                PhoneEntriesSyncTask(interactor, entriesToSave, entriesToRemove, 1).call() as Completable
            })
            .doOnComplete(SyncAction(interactor, 0))
    }
}
