/*
 * Uploads the not-yet-synced phone entries of one stage. The DAO read uses SYNC_CHUNK_SIZE, and
 * its result goes through EncryptEntriesMapper and is then converted to an Observable. Each
 * emitted item is posted as a Completable by PostEncryptedEntriesMapper. Completion goes to
 * SyncEntriesCompleteAction and errors go to ConsumerDispatcher. Every one of these helpers is
 * built with this instance, and the collaborators it holds are internal fields.
 */
package ru.fenmevio.express.domain.interactors.phonebook_v4

import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import ru.fenmevio.express.domain.mappers.ProfilesMapper
import ru.fenmevio.express.domain_crypto.encryption.ByteAsymEncryptor
import unnamed.ConsumerDispatcher
import unnamed.EncryptEntriesMapper
import unnamed.PostEncryptedEntriesMapper
import unnamed.SyncEntriesCompleteAction

class SyncEncryptedEntriesInteractor(
    phoneEntriesDao: PhoneEntriesDao,
    contactsDao: ContactsDao,
    userProfilesDao: UserProfilesDao,
    phonebookProvider: PhonebookProvider,
    envelopeParser: EnvelopeParser,
    keysManager: KeysManager,
    encryptor: ByteAsymEncryptor,
    phonebookSyncManager: PhonebookSyncManager,
    profilesMapper: ProfilesMapper,
    phonebookProgressEventBus: PhonebookProgressEventBus
) {
    internal val phoneEntriesDao = phoneEntriesDao
    internal val contactsDao = contactsDao
    internal val userProfilesDao = userProfilesDao
    internal val phonebookProvider = phonebookProvider
    internal val envelopeParser = envelopeParser
    internal val keysManager = keysManager
    internal val encryptor = encryptor
    internal val phonebookSyncManager = phonebookSyncManager
    internal val profilesMapper = profilesMapper
    internal val progressEventBus = phonebookProgressEventBus

    /**
     * Each sync call adds one upload subscription here.
     */
    private val disposables = CompositeDisposable()

    fun sync(phonebookSyncStage: Int) {
        // Progress stage UPLOAD_ENCRYPTED_ENTRIES is posted before the entries are read.
        progressEventBus.postEvent(PhonebookProgressEventBus.UPLOAD_ENCRYPTED_ENTRIES)
        // The whole chain is lazy until subscribe. The integers 5 and 4 are passed unchanged to
        // the two mapper constructors. applyIoSchedulers is applied after the encrypt step and
        // before the upload step.
        disposables.add(
            phoneEntriesDao
                .getPhoneEntriesForSync(phonebookSyncStage, SYNC_CHUNK_SIZE)
                .flatMap(EncryptEntriesMapper(this, 5))
                .toObservable()
                .applyIoSchedulers()
                .flatMapCompletable(PostEncryptedEntriesMapper(this, 4))
                .subscribe(
                    SyncEntriesCompleteAction(this),
                    ConsumerDispatcher(this, 1)
                )
        )
    }

    companion object {
        /**
         * The chunk size passed to getPhoneEntriesForSync in sync. It is a separate constant from
         * the equal values in the other phonebook classes.
         */
        const val SYNC_CHUNK_SIZE = 500
    }
}
