/*
 * Resets phonebook state kept in preferences and the user state manager, then empties the four
 * phonebook-related tables. clean() runs this reset and then a phonebook resync. Exceptions are
 * not caught, so they reach the caller.
 */
package ru.fenmevio.express.domain.interactors.system

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain_user_state.UserStateManager

class CleanPhonebookInteractor(
    private val prefHelper: PreferencesHelper,
    private val userStateManager: UserStateManager,
    private val phoneEntriesDao: PhoneEntriesDao,
    private val contactsDao: ContactsDao,
    private val userProfilesDao: UserProfilesDao,
    private val botXStatusesDao: BotXStatusesDao,
    private val phonebookV4Synchronizer: PhonebookV4Synchronizer
) {
    /**
     * The steps run in order. Preferences are reset before the tables, so an exception from a DAO
     * leaves the preferences already cleared.
     */
    private suspend fun deleteAll() {
        prefHelper.phonebookContactsGeneratedAt = null
        prefHelper.setPhonebookSyncStage(0)
        prefHelper.resetCtsPhonebookVersion()
        prefHelper.saveCtsBotxPhonebookVersion(0)
        userStateManager.resetCtsBotxPhonebookVersion()
        phoneEntriesDao.deleteAll()
        contactsDao.deleteAll()
        userProfilesDao.deleteAll()
        botXStatusesDao.deleteAll()
    }
    suspend fun clean() {
        deleteAll()
        // The resync runs only if deleteAll returns normally.
        phonebookV4Synchronizer.resyncPhonebook()
    }
}
