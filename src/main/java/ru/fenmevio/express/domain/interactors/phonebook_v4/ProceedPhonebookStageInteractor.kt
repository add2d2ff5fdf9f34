/*
 * Chooses and starts the next upload step for the stage stored in preferences. The checks run in a
 * fixed order: contacts still to delete, then contacts not yet synced, then phone entries not yet
 * synced. The first match starts its interactor, and the method then returns. A stage with nothing
 * pending moves the stored stage on to another stage taken from the contacts table and checks
 * again. When no other stage remains, the foreign phonebook is fetched.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao

class ProceedPhonebookStageInteractor(
    prefHelper: PreferencesHelper,
    phoneEntriesDao: PhoneEntriesDao,
    contactsDao: ContactsDao,
    syncEncryptedEntriesInteractor: SyncEncryptedEntriesInteractor,
    syncUserContactInteractor: SyncUserContactInteractor,
    deleteUserContactsInteractor: DeleteUserContactsInteractor,
    getForeignPhonebookInteractor: GetForeignPhonebookInteractor
) {
    private val preferences = prefHelper
    private val phoneEntriesDao = phoneEntriesDao
    private val contactsDao = contactsDao
    private val syncEncryptedEntriesInteractor = syncEncryptedEntriesInteractor
    private val syncUserContactInteractor = syncUserContactInteractor
    private val deleteUserContactsInteractor = deleteUserContactsInteractor
    private val getForeignPhonebookInteractor = getForeignPhonebookInteractor

    /**
     * Starts at most one step per call. Example: stage 2 has no pending rows and
     * getOtherStageBlocking returns 3, so stage 3 is stored and the checks repeat for it. The
     * recursion stops once a step starts or no stage is left.
     */
    fun proceed() {
        val currentStage = preferences.getPhonebookSyncStage()
        if (contactsDao.isNotDeletedInStageExist(currentStage)) {
            deleteUserContactsInteractor.delete(currentStage)
        } else if (contactsDao.isNotSyncedInStageExist(currentStage)) {
            syncUserContactInteractor.sync(currentStage)
        } else if (phoneEntriesDao.isNotSyncedEntriesExist(currentStage)) {
            syncEncryptedEntriesInteractor.sync(currentStage)
        } else {
            // A blocking query that runs on the calling thread. A null result ends the stage loop.
            val nextStage = contactsDao.getOtherStageBlocking(currentStage)
            if (nextStage != null) {
                preferences.setPhonebookSyncStage(nextStage)
                proceed()
            }
            else {
                getForeignPhonebookInteractor.getPhonebook()
            }
        }
    }
}
