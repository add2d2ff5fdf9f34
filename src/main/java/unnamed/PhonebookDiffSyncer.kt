package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.model.phonebook.PhonebookDiff
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer

/**
 * Applies one phonebook diff for the given sync stage: contacts of deleted entries are marked for
 * deletion and the entries removed, then added entries are stored with their contacts, all in the
 * stage, so ProceedPhonebookStageInteractor picks them up. Emits the diff once both steps are done.
 */
class PhonebookDiffSyncer(
    private val synchronizer: PhonebookV4Synchronizer,
    private val syncStage: Int
) : Function<PhonebookDiff, SingleSource<PhonebookDiff>> {

    override fun apply(diff: PhonebookDiff): SingleSource<PhonebookDiff> = with(synchronizer) {
        val deleteStep = if (diff.deletedEntries.isEmpty()) {
            Completable.complete()
        } else {
            Completable.fromAction { progressEventBus.postEvent(PhonebookProgressEventBus.DELETE_BY_DIFF_PROGRESS) }
                .andThen(
                    contactsDao.updateSyncStatus(
                        diff.deletedEntries,
                        ContactDB.SYNC_STATUS_WAITING_FOR_DELETE,
                        syncStage
                    )
                )
                .andThen(phoneEntriesDao.deleteEntriesById(diff.deletedEntries))
        }
        // Entries are mapped when the step runs, each with its contacts in the same stage.
        val createStep = if (diff.addedEntryOS.isEmpty()) {
            Completable.complete()
        } else {
            Completable.defer {
                progressEventBus.postEvent(PhonebookProgressEventBus.CREATE_BY_DIFF_PROGRESS)
                val entries = diff.addedEntryOS.map { phoneEntryMapper.map(it, syncStage) }
                phoneEntriesDao.insertList(entries)
                    .andThen(contactsDao.insertList(entries.flatMap { it.contacts }))
            }
        }
        deleteStep.andThen(createStep).andThen(Single.just(diff))
    }
}
