/*
 * Runs the phonebook sync in order. It first fetches user contact changes and hands them to
 * RtsUserContactInteractor. Then, depending on user state, it leaves, clears or reloads the "cts"
 * rows, and finally it preloads profiles, posting progress events along the way. The daily and
 * per-session entry points rely on phonebookSyncedAt and needsSessionSync, and getPhonebook
 * updates both only after a full run succeeds. updateRtsPhonebook only builds the user-contacts
 * step plus the profile preload; the caller subscribes to it.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.utils.TimeUtil

import timber.log.Timber

class GetForeignPhonebookInteractor(
    internal val prefHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val phonebookProvider: PhonebookProvider,
    private val phoneEntriesDao: PhoneEntriesDao,
    private val contactsDao: ContactsDao,
    private val ctsPhoneEntriesInteractor: CtsPhoneEntriesInteractor,
    internal val rtsUserContactInteractor: RtsUserContactInteractor,
    internal val phonebookProgressEventBus: PhonebookProgressEventBus,
    private val profilesInteractor: ProfilesInteractor
)
{
    private val disposables = CompositeDisposable()
    /**
     * Starts true and is cleared only in getPhonebook's success callback, so after a failed run
     * the next getPhonebookOncePerSession call tries again.
     */
    internal var needsSessionSync: Boolean = true

    fun getPhonebookOncePerDay() {
        // 86400000 ms is one day
        if (TimeUtil.isTimeExpired(prefHelper.phonebookSyncedAt, 86400000L)) {
            // Passing true makes a successful run store a new phonebookSyncedAt, which restarts
            // the one-day window. The session entry point passes true as well.
            getPhonebook(true)
        }
    }

    fun getPhonebookOncePerSession() {
        if (needsSessionSync) {
            getPhonebook(true)
        }
    }

    /**
     * User contact changes (userContactsSync) always run first. The CTS step (ctsSync) runs only
     * after userContactsSync completes and depends on the user state.
     */
    fun getPhonebook(updateSyncedAt: Boolean = false) {
        phonebookProgressEventBus.postEvent(PhonebookProgressEventBus.GET_RTS_PROGRESS)

        val userContactsSync = syncUserContacts(true).doOnComplete {
            Timber.d("ebook tms start syncUserContacts")
        }
        // The branch is chosen when getPhonebook is called, not when the chain runs, so user state
        // changes in between are not seen.
        val ctsSync = when  {
            userStateProvider.getCtsStatus() != CtsStatus.CONNECTED -> {
                Completable.complete()
            }
            userStateProvider.isCorpPhonebookDisabled() || userStateProvider.isCorpSearchEnabled() -> {
                // fromAction defers the version reset until subscription, so it happens only after
                // userContactsSync completes. Entries are deleted before contacts.
                Completable.fromAction { prefHelper.ctsPhonebookVersion = 0 }
                    .andThen(phoneEntriesDao.deleteByAccessoryType("cts"))
                    .andThen(contactsDao.deleteByAccessoryType("cts"))
            }
            else -> {
                // A null or empty entry list in the response completes without writing anything.
                phonebookProvider.getCtsPhonebook().flatMapCompletable { ctsPhonebook ->
                    ctsPhoneEntriesInteractor.handle(ctsPhonebook.phoneEntryResponse)
                }
            }
        }

        // If any step fails, the remaining steps are skipped and the error callback runs, so
        // GET_PROFILES is not posted and neither the timestamp nor needsSessionSync is updated.
        userContactsSync.andThen(ctsSync).doOnComplete {
            Timber.d("ebook tms end phonebookProvider.getCtsPhonebook")
            phonebookProgressEventBus.postEvent(PhonebookProgressEventBus.GET_PROFILES)
        }
        .andThen(profilesInteractor.preloadForContacts())
        .doFinally {
            // doFinally runs on completion, error or disposal, so FINISH_PROGRESS is posted in
            // every case.
            phonebookProgressEventBus.postEvent(PhonebookProgressEventBus.FINISH_PROGRESS)
        }
        .applyIoSchedulers()
        .subscribe({
            Timber.d("ebook tms on complete")
            if (updateSyncedAt) prefHelper.phonebookSyncedAt = System.currentTimeMillis()
            needsSessionSync = false
        }, {
            Timber.e(it)
        })
        .addTo(disposables)
    }

    fun updateRtsPhonebook(updateRtsGeneratedAt: Boolean = false): Completable {
        phonebookProgressEventBus.postEvent(PhonebookProgressEventBus.GET_RTS_PROGRESS)
        return syncUserContacts(updateRtsGeneratedAt)
            .andThen(profilesInteractor.preloadForContacts())
    }

    /**
     * Passes the stored phonebookContactsGeneratedAt and writes the response's generatedAt back
     * only after handle completes. After a failure, the next call passes the old value again.
     */
    private fun syncUserContacts(updateRtsGeneratedAt: Boolean) = phonebookProvider.getUserContactsChanges(prefHelper.phonebookContactsGeneratedAt, null)
        .flatMapCompletable { updatedUserContacts ->
            updatedUserContacts.run {
                rtsUserContactInteractor.handle(userContactsChanges).doOnComplete {
                    if (updateRtsGeneratedAt) prefHelper.phonebookContactsGeneratedAt = generatedAt
                }
            }
        }
}
