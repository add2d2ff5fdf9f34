/*
 * Deletes stored contacts in chunks that getContactsForDelete picks for a given sync stage, and
 * posts a progress count to PhonebookProgressEventBus as each chunk is removed. delete subscribes
 * on IO schedulers itself and keeps the subscription in disposables, so the caller gets no
 * completion or error signal.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager

class DeleteUserContactsInteractor(
    private val phoneEntriesDao: PhoneEntriesDao,
    internal val contactsDao: ContactsDao,
    internal val userProfilesDao: UserProfilesDao,
    internal val phonebookProvider: PhonebookProvider,
    internal val phonebookSyncManager: PhonebookSyncManager,
    internal val phonebookProgressEventBus: PhonebookProgressEventBus
)
{
    private val disposables = CompositeDisposable()

    /**
     * Deletes by the entryIds of the given contacts, duplicates included. toSingle turns
     * completion into a value so that doOnSuccess can post the chunk size (for example, 500 for a
     * full chunk) only after the delete succeeds.
     */
    private fun deleteContacts(contacts: List<ContactDB>) = contactsDao.deleteByEntryIds(contacts.map { it.entryId })
        .toSingle {}
        .doOnSuccess {
            phonebookProgressEventBus.postEvent(contacts.size)
        }
        .ignoreElement()

    /**
     * Each list emitted by getContactsForDelete goes through deleteContacts. SYNC_CHUNK_SIZE is
     * the limit passed along with the stage.
     */
    fun delete(phonebookSyncStage: Int) {
        phonebookProgressEventBus.postEvent(PhonebookProgressEventBus.DELETE_BY_DIFF_PROGRESS)
        contactsDao.getContactsForDelete(phonebookSyncStage, SYNC_CHUNK_SIZE)
            .applyIoSchedulers()
            .flatMapCompletable(::deleteContacts)
            .subscribe({
            }, {
            })
            .addTo(disposables)
    }

    companion object {
        const val SYNC_CHUNK_SIZE = 500
    }
}
