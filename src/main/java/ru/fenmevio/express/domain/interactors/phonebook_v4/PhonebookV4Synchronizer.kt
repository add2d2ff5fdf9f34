/*
 * Runs one pass of phonebook synchronization, started either by a direct call or by each emission
 * of the sync provider's stream. A pass reads the stored stage, posts progress events, fetches the
 * phonebook diff and hands each diff, together with this instance and the stage, to
 * PhonebookDiffSyncer. When that chain completes without error, ProceedPhonebookStageInteractor
 * takes over the stage-by-stage upload. Only the latest diff chain is kept in syncDisposable.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook.PhonebookDiffInteractor
import ru.fenmevio.express.domain.managers.PhonebookSyncProvider
import timber.log.Timber
import unnamed.PhonebookDiffSyncer

class PhonebookV4Synchronizer(
    prefHelper: PreferencesHelper,
    phonebookDiffInteractor: PhonebookDiffInteractor,
    phoneEntryOSToDBMapper: PhoneEntryOSToDBMapper,
    phoneEntriesDao: PhoneEntriesDao,
    contactsDao: ContactsDao,
    proceedPhonebookSyncInteractor: ProceedPhonebookStageInteractor,
    phonebookSyncProvider: PhonebookSyncProvider,
    phonebookProgressEventBus: PhonebookProgressEventBus
) {
    private val preferences = prefHelper
    private val phonebookDiffInteractor = phonebookDiffInteractor
    internal val phoneEntryMapper = phoneEntryOSToDBMapper
    internal val phoneEntriesDao = phoneEntriesDao
    internal val contactsDao = contactsDao
    internal val proceedStageInteractor = proceedPhonebookSyncInteractor

    private val phonebookSyncProvider = phonebookSyncProvider
    internal val progressEventBus = phonebookProgressEventBus

    private val disposables = CompositeDisposable()
    /**
     * Null until the first sync() call and replaced on every later call.
     */
    var syncDisposable: Disposable? = null

    companion object {
        const val CHUNK_SIZE_FOR_STAGE = 500
    }

    /**
     * Subscribes as soon as the object is built, so each emission of observeSync() runs a full
     * sync(). An error is only logged, and under Rx rules it also ends this subscription, so later
     * emissions are not received.
     */
    init {
        disposables.addAll(
            phonebookSyncProvider.observeSync()
                .applyIoSchedulers()
                .subscribe({
                    sync()
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Compares the bus's current stage against 3, so a stage of 3 returns false and a stage of 4
     * returns true.
     */
    fun isInProcess(): Boolean {
        return progressEventBus.currentStage > 3
    }

    /**
     * Clears the full-sync preference before the pass and leaves the stored stage as it is.
     */
    fun resyncPhonebook() {
        preferences.setPhonebookFullSync(false)
        sync()
    }

    fun sync() {
        // The stage is read once here. Both the rts wipe below and PhonebookDiffSyncer use this
        // value, even if the preference changes while the chain runs.
        val stageToSync = preferences.getPhonebookSyncStage()

        progressEventBus.postEvent(PhonebookProgressEventBus.INIT_PROGRESS)
        // The previous diff chain is disposed after INIT_PROGRESS is posted and before
        // GET_DIFF_PROGRESS, so it stops before the new one is built.
        syncDisposable?.dispose()

        progressEventBus.postEvent(PhonebookProgressEventBus.GET_DIFF_PROGRESS)
        // On the initial stage the stored RTS entries and contacts are removed before loading the diff
        val getPhonebookDiffObservable = (if (stageToSync == 0) {
            phoneEntriesDao.deleteByAccessoryType("rts").andThen(contactsDao.deleteByAccessoryType("rts"))
        } else Completable.complete())
            .andThen(phonebookDiffInteractor.getPhonebookDiff())

        syncDisposable = getPhonebookDiffObservable
            .applyIoSchedulers()
            .flatMapSingle(
                PhonebookDiffSyncer(
                    this,
                    stageToSync
                )
            )
            .subscribe({
                // Runs only when the diff stream completes. proceed() reads the stage from
                // preferences again instead of using stageToSync.
                proceedStageInteractor.proceed()
            }, {
                Timber.e(it)
            })
    }
}
