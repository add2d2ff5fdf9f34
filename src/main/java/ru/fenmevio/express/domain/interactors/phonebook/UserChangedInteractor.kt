/*
 * Applies server notices about changed users and phonebooks to local storage. userChanged writes
 * the changed huid and kind into both the contacts and the user profiles tables at once and only
 * logs failures, holding the subscription in its own disposables. phonebookChanged instead returns
 * a Completable, so nothing runs until the caller subscribes.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.model.websocket.events.UserChangedEvent
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor

import timber.log.Timber

class UserChangedInteractor(
    private val contactsDao: ContactsDao,
    internal val userProfilesDao: UserProfilesDao,
    private val getForeignPhonebookInteractor: GetForeignPhonebookInteractor,
) {
    private val disposables = CompositeDisposable()

    /**
     * A null event or any missing field of the three skips the update entirely. The call returns
     * at once and the caller never learns whether the writes succeeded.
     */
    fun userChanged(event: UserChangedEvent?) {
        val userHuid = event?.payload?.userHuid
        val changedHuid = event?.payload?.changed?.userHuid
        val changedKind = event?.payload?.changed?.userKind

        if (userHuid != null && changedHuid != null && changedKind != null) {
            // mergeWith runs the contacts update and the profile update concurrently; the result
            // completes when both do and fails on the first error.
            val completable = contactsDao
                .updateUser(userHuid, changedHuid, changedKind, "cts")
                .mergeWith { observer ->
                    userProfilesDao.updateCtsProfile(userHuid, changedHuid, changedKind).subscribe(observer)
                }
            // Errors are only logged, so a failed write leaves the tables unchanged with no retry.
            completable.applyIoSchedulers()
                .subscribe({}, { t: Throwable? -> Timber.e(t) })
                .addTo(disposables)
        }
    }

    fun phonebookChanged(
        huid: String?
    ): Completable {
        // With a huid, its non-local profiles are deleted first and a delete error is ignored;
        // with null only the phonebook refresh runs. updateRtsPhonebook() is called while this
        // chain is built, but its Completable is subscribed only after the delete step completes.
        return (if (huid != null) userProfilesDao.deleteNotLocal(huid).onErrorComplete() else Completable.complete()).andThen(
                getForeignPhonebookInteractor.updateRtsPhonebook()
            )
    }
}
