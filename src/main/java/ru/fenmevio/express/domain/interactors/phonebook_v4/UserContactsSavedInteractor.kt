/*
 * Merges server-side user contact changes into the locally stored contacts. It fetches the changes
 * since the stored generation mark, keys them by contact hash, and matches them against local
 * "rts" contacts. The remote data is copied onto those contacts, which are then written back. The
 * sync stage and the generation mark come from preferences, and two completion actions run only
 * after every update succeeds.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.Completable
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import unnamed.ContactsSavedStageAction
import unnamed.MultiTaskAction

class UserContactsSavedInteractor(
        internal val preferencesHelper: PreferencesHelper,
        internal val contactsDao: ContactsDao,
        private val phonebookProvider: PhonebookProvider,
        internal val phonebookSyncManager: PhonebookSyncManager
) {

    fun handle(): Completable {
        // Both preference values are read when handle() is called, not when the Completable is
        // subscribed, so ContactsSavedStageAction gets the stage as it was at that moment.
        val syncStage = preferencesHelper.phonebookSyncStage
        val generatedAt = preferencesHelper.phonebookContactsGeneratedAt
        // An error from the fetch, the hash lookup or the update ends the chain with that error,
        // and then neither doOnComplete action runs.
        return phonebookProvider
                .getUserContactsChanges(generatedAt, null)
                .flatMapCompletable { result ->
                    // Sorting by id before associateBy means the highest id wins when hashes
                    // repeat. Local rts contacts with a remote hash take the remote user data, and
                    // the generatedAt mark is stored once they are written.
                    val remoteContacts = result.userContactsChanges
                            .sortedBy { it.id }
                            .associateBy { it.contactHash }
                    contactsDao.getListByHashes(remoteContacts.keys, "rts")
                            .map { contacts ->
                                contacts.map { contact ->
                                    val remote = remoteContacts.getValue(contact.contactHash)
                                    contact.apply {
                                        idUuid = remote.id
                                        userHuid = remote.userHuid
                                        userKind = remote.userKind
                                        active = remote.active
                                        ctsId = remote.ctsId
                                    }
                                }
                            }
                            .flatMapCompletable { contactsDao.updateDtoDataForContacts(it) }
                            .doOnComplete(MultiTaskAction(this, result, 3))
                }
                .doOnComplete(ContactsSavedStageAction(this, syncStage))
    }

}
