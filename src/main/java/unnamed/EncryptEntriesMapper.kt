package unnamed

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntriesRequest
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntryRequest
import ru.fenmevio.express.data.model.phonebook.v4.PhoneEntryForEncryption
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.domain_crypto.model.KeyData

/**
 * caseId 5: fills the contacts of a chunk of phone entries and encrypts the entries waiting for
 * update with the user's RTS key pair. Emits the filled entries with the request to post.
 */
class EncryptEntriesMapper(
    private val owner: Any,
    private val caseId: Int
) : Function<List<PhoneEntryDB>, Maybe<Pair<List<PhoneEntryDB>, EncryptedEntriesRequest>>> {

    override fun apply(entries: List<PhoneEntryDB>): Maybe<Pair<List<PhoneEntryDB>, EncryptedEntriesRequest>> {
        val interactor = owner as SyncEncryptedEntriesInteractor
        return interactor.contactsDao.getListByEntryIds(entries.map { it.entryId })
            .map { contacts ->
                val contactsByEntryId = contacts.groupBy { it.entryId }
                entries.onEach { it.contacts = contactsByEntryId[it.entryId] ?: emptyList() }
            }
            .flatMap { filledEntries ->
                // Entries waiting for delete are not encrypted; they are removed on the server.
                val toEncrypt = filledEntries.filter { it.syncStatus == ContactDB.SYNC_STATUS_WAITING_FOR_UPDATE }
                Observable.zip(
                    interactor.keysManager.getRtsPublicKey(),
                    interactor.keysManager.rtsPrivateKey,
                    BiFunction { publicKey: Optional<KeyData>, privateKey: Optional<KeyData> ->
                        if (!publicKey.isPresent() || !privateKey.isPresent()) {
                            throw NullPointerException("keys is null")
                        }
                        filledEntries to encrypt(interactor, toEncrypt, publicKey.get(), privateKey.get())
                    }
                ).firstElement()
            }
    }

    /**
     * Each entry is encrypted over its UTF-8 JSON with both key bodies and tagged with the public
     * key's keyId. Entries whose JSON conversion returns null are dropped.
     */
    private fun encrypt(
        interactor: SyncEncryptedEntriesInteractor,
        entries: List<PhoneEntryDB>,
        publicKey: KeyData,
        privateKey: KeyData
    ): EncryptedEntriesRequest = EncryptedEntriesRequest(
        entries.mapNotNull { entry ->
            val forEncryption = PhoneEntryForEncryption(
                entry.entryId,
                entry.name,
                entry.company,
                entry.companyPosition,
                entry.contacts.map { PhoneEntryForEncryption.Contact(it.idUuid, it.contact, it.contactType) }
            )
            interactor.envelopeParser.toJson(forEncryption)?.let { json ->
                EncryptedEntryRequest(
                    entry.entryId,
                    interactor.encryptor.encryptBytes(json.toByteArray(Charsets.UTF_8), publicKey.body, privateKey.body),
                    publicKey.keyId
                )
            }
        }
    )
}
