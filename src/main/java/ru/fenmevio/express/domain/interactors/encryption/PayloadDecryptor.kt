/*
 * Decrypts message payloads into reactive results by pairing a sender or room key from KeysManager
 * with key data derived from a connection type. decrypt, decryptVoexGroupEvent and
 * decryptWithDecryptedKey answer WRONG_DATA without touching keys when a required field is null.
 * These three also turn errors into a result item instead of an onError signal. Where keys must be
 * looked up, both sources are joined with combineLatest and passed to a combiner built with this
 * instance, which can reach the collaborators held in its fields.
 */
package ru.fenmevio.express.domain.interactors.encryption

import io.reactivex.Observable
import io.reactivex.Single

import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_user_state.UserStateProvider

import unnamed.ChatConnTypeFunction
import unnamed.ConnTypeKeyFunction
import unnamed.DecryptPayloadOnSubscribe
import unnamed.DecryptionErrorMappers
import unnamed.GroupDecryptFunction
import unnamed.KeyDataDecryptor
import unnamed.MessageSyncCombiner
import unnamed.SessionResponseMappers
import unnamed.VoexGroupErrorMappers

class PayloadDecryptor(
        @JvmField val userStateProvider: UserStateProvider,
        @JvmField val chatsDao: ChatsDao,
        @JvmField val keysManager: KeysManager,
        @JvmField val asymDecryptor: StringAsymDecryptor,
        @JvmField val symDecryptor: StringSymDecryptor,
        @JvmField val envelopeParser: EnvelopeParser
) {

    /**
     * Runs synchronously on the calling thread, and any exception from the decryptor reaches the
     * caller unchanged.
     */
    fun decryptString(encryptedData: String, privateKey: String, algorithm: String): String {
        return asymDecryptor.decrypt(encryptedData, privateKey, algorithm)
    }

    // Without a given connection type it is taken from the stored chat
    fun resolveKeyData(
            chatId: String,
            value: String?
    ): Observable<KeyData> {
        // The parentheses make the final ConnTypeKeyFunction mapping apply to both branches. An
        // explicit value is wrapped directly, while a null value falls back to the stored chat,
        // read as an optional and mapped to a connection type.
        return (value?.let { Observable.just(it) }
                ?: chatsDao.getById(chatId)
                .toObservableOptional()
                .map(ChatConnTypeFunction(this))).map(ConnTypeKeyFunction(this))
    }

    /**
     * One result follows each combination of key and key data, so another emission from either
     * source yields another result.
     */
    fun <T : Any> decrypt(
            chatId: String,
            syncId: String,
            sender: String?,
            senderKeyId: String?,
            shared: Boolean,
            global: Boolean,
            serverType: String?,
            encryptedSymKey: String?,
            algo: String,
            encryptedPayload: String?,
            clazz: Class<T>
    ): Observable<DecryptionResult<T>> {
        return if (encryptedPayload == null || senderKeyId == null || encryptedSymKey == null) {
            Observable.just(DecryptionResult<T>(status = DecryptionResult.Status.WRONG_DATA))
        } else {
            // Nothing is emitted until both the key lookup and resolveKeyData have produced a
            // value. An error from either of them, or from KeyDataDecryptor, is replaced by the
            // item from SessionResponseMappers.decryptionFailed().
            Observable.combineLatest(
                    keysManager.getKeyById(senderKeyId),
                    resolveKeyData(chatId, serverType),
                    KeyDataDecryptor(
                            this,
                            encryptedSymKey,
                            chatId,
                            syncId,
                            algo,
                            encryptedPayload,
                            clazz,
                            serverType,
                            shared,
                            global,
                            sender
                    )
            ).onErrorReturn(SessionResponseMappers.decryptionFailed())
        }
    }

    /**
     * Unlike decrypt, this has no null guard and no error mapping, so lookup or decryption
     * failures reach the subscriber as onError.
     */
    fun decryptSymmetricKey(
            chatId: String,
            serverType: String?,
            senderKeyId: String,
            encryptedSymKey: String
    ): Observable<String> {
        // cast fails the stream with a ClassCastException if the combiner emits anything that is
        // not a String.
        return Observable.combineLatest(
                keysManager.getKeyById(senderKeyId),
                resolveKeyData(chatId, serverType),
                MessageSyncCombiner(this, encryptedSymKey, 1)
        ).cast(String::class.java)
    }

    /**
     * In the group variant the sender key is fetched as a room key scoped to chatId rather than by
     * id alone, and failures map through VoexGroupErrorMappers.
     */
    fun <T : Any> decryptVoexGroupEvent(
            chatId: String,
            syncId: String,
            senderKeyId: String?,
            serverType: String?,
            encryptedSymKey: String?,
            algo: String,
            encryptedPayload: String?,
            clazz: Class<T>
    ): Observable<DecryptionVoexGroupResult<T>> {
        return if (encryptedPayload == null || senderKeyId == null || encryptedSymKey == null) {
            Observable.just(DecryptionVoexGroupResult<T>(status = DecryptionVoexGroupResult.Status.WRONG_DATA))
        } else {
            Observable.combineLatest(
                    keysManager.getRoomKey(senderKeyId, chatId),
                    resolveKeyData(chatId, serverType),
                    GroupDecryptFunction(
                            this,
                            encryptedSymKey,
                            chatId,
                            syncId,
                            algo,
                            encryptedPayload,
                            clazz
                    )
            ).onErrorReturn(VoexGroupErrorMappers.decryptionFailed())
        }
    }

    /**
     * Used when the symmetric key is already decrypted, so no key lookup happens. All four of
     * connType, keyKind, decryptedSymKey and encryptedPayload must be present.
     */
    fun <T : Any> decryptWithDecryptedKey(
            chatId: String,
            syncId: String,
            connType: String?,
            keyKind: String?,
            decryptedSymKey: String?,
            algo: String,
            encryptedPayload: String?,
            clazz: Class<T>
    ): Observable<DecryptionResult<T>> {
        return if (connType == null || keyKind == null || decryptedSymKey == null || encryptedPayload == null) {
            Observable.just(DecryptionResult<T>(status = DecryptionResult.Status.WRONG_DATA))
        } else {
            // Single.create defers the work until subscription and yields at most one item, unlike
            // the combineLatest paths.
            Single.create(DecryptPayloadOnSubscribe(
                    chatId,
                    syncId,
                    this,
                    algo,
                    decryptedSymKey,
                    encryptedPayload,
                    clazz,
                    keyKind,
                    connType
            )).toObservable().onErrorReturn(DecryptionErrorMappers.decryptionFailed())
        }
    }
}
