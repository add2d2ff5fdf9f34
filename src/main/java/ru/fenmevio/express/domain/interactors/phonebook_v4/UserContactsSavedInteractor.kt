package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.Completable
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.models.ContactV4DB
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import unnamed.ContactsSavedStageAction

/**
 * Applies the contact changes that follow the stored generatedAt mark, then runs the stage action.
 */
class UserContactsSavedInteractor(
        internal val preferencesHelper: PreferencesHelper,
        internal val contactsDao: ContactsDao,
        private val phonebookProvider: PhonebookProvider,
        internal val phonebookSyncManager: PhonebookSyncManager
) {

    fun handle(): Completable {
        // Read when handle() is called, not at subscription, so the completion action gets the
        // stage seen at that moment.
        val syncStage = preferencesHelper.phonebookSyncStage
        val generatedAt = preferencesHelper.phonebookContactsGeneratedAt
        return phonebookProvider
                .getUserContactsChanges(generatedAt, null)
                .flatMapCompletable { result ->
                    when (result) {
                        is GetUserContactsChangesResponse.Result.EmptyChanges -> {
                            // Only this branch removes rows: an empty change set prunes unclaimed
                            // contacts.
                            contactsDao.removeNotClaimed()
                        }
                        is GetUserContactsChangesResponse.Result.ContactsChanges -> {
                            // Other change variants are dropped. Sorting by active puts inactive
                            // entries (false) before active ones in the list passed to save.
                            contactsDao.save(result.contactsChangesVariation
                                    .filterIsInstance<GetUserContactsChangesResponse.Result.UserContactChanges>()
                                    .sortedBy { it.active }
                                    .map {
                                        // displayName falls back to loginDisplayName, then alias,
                                        // and is null if all three are. isDeleted is null when
                                        // sync is absent.
                                        ContactV4DB(
                                                huid = it.huid,
                                                displayName = it.displayName
                                                        ?: it.loginDisplayName
                                                        ?: it.alias,
                                                localEntry = it.localEntry,
                                                rtsEntry = it.rtsEntry,
                                                loginPhone = it.loginPhone,
                                                loginDisplayName = it.loginDisplayName,
                                                loginMail = it.loginEmail,
                                                optionalPhone = it.optionalPhone,
                                                alias = it.alias,
                                                active = it.active,
                                                claimed = it.claimed,
                                                department = it.department,
                                                position = it.position,
                                                description = it.description,
                                                isDeleted = it.sync?.isDelete
                                        )
                                    })
                        }
                    }
                }
                .doOnComplete(ContactsSavedStageAction(this, syncStage))
    }

}
