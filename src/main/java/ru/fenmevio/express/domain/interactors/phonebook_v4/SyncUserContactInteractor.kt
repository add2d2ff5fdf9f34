/*
 * Syncs a stage's contacts one page at a time. sync starts the first page at offset 0 with
 * SYNC_CHUNK_SIZE as the page size. syncContactsPage loads one page from the contacts DAO and
 * hands it to ContactsSyncFunction together with the stage, page size and offset. Completion goes
 * to SyncOrMediaAction and errors go to SyncContactErrorConsumer, and both are given this
 * instance.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.managers.PhonebookProvider
import unnamed.ContactsSyncFunction
import unnamed.SyncContactErrorConsumer
import unnamed.SyncOrMediaAction

class SyncUserContactInteractor(
    contactsDao: ContactsDao,
    phonebookProvider: PhonebookProvider,
    phonebookProgressEventBus: PhonebookProgressEventBus
) {
    private val contactsDao = contactsDao
    internal val phonebookProvider = phonebookProvider
    internal val progressEventBus = phonebookProgressEventBus

    private val disposables = CompositeDisposable()

    /**
     * Each call posts progress, queries one page and adds its subscription to disposables. The
     * three arguments reach the DAO and ContactsSyncFunction unchanged.
     */
    fun syncContactsPage(syncStep: Int, step: Int, offset: Int) {
        // Progress stage CREATE_BY_DIFF_PROGRESS is posted for every page requested.
        progressEventBus.postEvent(PhonebookProgressEventBus.CREATE_BY_DIFF_PROGRESS)
        disposables.add(
            contactsDao.getPagedContactForStage(syncStep, step, offset)
                .applyIoSchedulers()
                .flatMapCompletable(ContactsSyncFunction(this, syncStep, step, offset))
                .subscribe(SyncOrMediaAction(this, 0), SyncContactErrorConsumer(this, 0))
        )
    }

    fun sync(phonebookSyncStage: Int) {
        syncContactsPage(phonebookSyncStage, SYNC_CHUNK_SIZE, 0)
    }

    companion object {
        const val DEFAULT_HASH_TYPE = "BLAKE2b"
        const val SYNC_CHUNK_SIZE = 500
    }
}
