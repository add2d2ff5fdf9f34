/*
 * Turns contact changes from the server into rts-typed ContactDB rows marked as synced, and
 * returns all the writes as one Completable. In order, the chain reports the non-unregistered
 * users to UnreadNewUsersInteractor, updates the contacts table, and then deletes the rts profiles
 * of the listed user huids. Nothing runs until the returned Completable is subscribed.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor

class RtsUserContactInteractor(
    contactsDao: ContactsDao,
    userProfilesDao: UserProfilesDao,
    unreadNewUsersInteractor: UnreadNewUsersInteractor
) {
    var contactsDao = contactsDao
        private set
    var userProfilesDao = userProfilesDao
        private set
    var unreadNewUsersInteractor = unreadNewUsersInteractor
        private set

    fun handle(contactsChanges: Collection<GetUserContactsChangesResponse.Result.UserContactChanges>): Completable {
        // Empty input completes at once and touches no DAO.
        if (contactsChanges.isEmpty())
            return Completable.complete()

        // One change per contact hash; active changes are sorted last so they win
        val distinctChangesToSync =
            contactsChanges.sortedBy { it.active }.associateBy { it.contactHash }.values
        // Example: hash h has an inactive change and then an active one. They sort as false, true,
        // and associateBy keeps the last one, the active change. A hash with only inactive changes
        // keeps its last inactive change. entryId, contactType and contact are left empty; only
        // server ids and state are filled in.
        val rtsContacts = distinctChangesToSync.map { changes ->
            ContactDB(
                entryId = "",
                contactType = "",
                contact = "",
                idUuid = changes.id,
                contactHash = changes.contactHash,
                accessoryType = "rts",
                userHuid = changes.userHuid,
                userKind = changes.userKind,
                active = changes.active,
                ctsId = changes.ctsId,
                syncStatus = ContactDB.SYNC_STATUS_SYNCED
            )
        }

        // The steps run strictly in order through andThen. A failure in handleNewUsers or in the
        // contacts update stops the chain. A failure in deleting profiles is swallowed by
        // onErrorComplete. The profile deletion uses the raw change list, not the deduplicated
        // one, and changes with a null huid are dropped from it.
        return rtsContacts
            .run {
                // The filter runs inside the coroutine only on subscription. Inside run, this
                // refers to rtsContacts.
                rxCompletable {
                    val newUsers = filter {
                        it.userKind != "unregistered"
                    }
                    unreadNewUsersInteractor.handleNewUsers(newUsers)
                }
                    .andThen(
                        contactsDao.updateDtoDataForContacts(this)
                    )
            }
            .andThen(
                userProfilesDao
                    .deleteRtsProfiles(
                        contactsChanges.mapNotNull { it.userHuid })
                    .onErrorComplete()
            )
    }
}
