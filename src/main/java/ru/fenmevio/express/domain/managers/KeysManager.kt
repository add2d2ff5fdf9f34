/*
 * Routes the app's cryptographic keys between three stores: a local key store for the user's own
 * keys and the server keys, a DAO-backed database for other keys, and a room key store for
 * per-chat keys. A remote key provider serves as the fallback source. Reads are wrapped in RxJava
 * types. getKeyById is the central lookup: it tries local storage first and, only if that errors,
 * fetches from the provider and persists the result through storeKey before emitting it. Generated
 * sign key pairs are base64-encoded and written to the key store.
 */
package ru.fenmevio.express.domain.managers

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_crypto.data.UserKeyDB.Companion.toKeyData
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSignKeyPair
import ru.fenmevio.express.domain_crypto.model.KeyData
import timber.log.Timber

class KeysManager(
    private val usersKeysDao: UsersKeysDao,
    private val chatsDao: ChatsDao,
    private val keyProvider: KeyProvider,
    private val roomKeysStore: RoomKeysStore,
    private val uuidUtil: UuidUtil,
    internal val myKeysStore: MyKeysStore,
) {

    //Рекомендуется вызывать не на главном потоке
    fun deleteAllUsersKeys() {
        myKeysStore.clearAll()
    }

    fun deleteCtsPublicKey(): Completable = Completable.fromAction { myKeysStore.removeServerCtsPK() }

    fun deleteAllKeys(): Completable = usersKeysDao.deleteAll()

    fun deleteMySignKeys(): Completable = Completable.fromAction {
        myKeysStore.removeSignPK()
        myKeysStore.removeSignSK()
    }

    /**
     * Generates an ed25519 pair with a separate random id for each half and saves both halves
     * locally before returning them as (secret, public); nothing is sent to the server here.
     */
    fun generateAndSaveAuthSignKeyPair(): Pair<KeyData, KeyData> {
        val keyPair = SodiumSignKeyPair()
        val skBody = toBase64(keyPair.secretKey)
        val skId = uuidUtil.random()
        val pkBody = toBase64(keyPair.publicKey)
        val pkId = uuidUtil.random()

        val sk = KeyData(
            keyId = skId,
            kind = "auth_sign_sk",
            body = skBody,
            algo = "ed25519"
        )
        val pk = KeyData(
            keyId = pkId,
            kind = "auth_sign_pk",
            body = pkBody,
            algo = "ed25519"
        )
        myKeysStore.saveAuthSignSK(sk)
        myKeysStore.saveAuthSignPK(pk)
        return sk to pk
    }

    /**
     * The pair and its ids are created once, at call time rather than per subscription. Keys are
     * saved only when postSignKey emits, so if the post errors, nothing is stored and the
     * generated pair is lost.
     */
    fun generateAndPostSignKeyPair(
    ): Observable<Pair<KeyData, KeyData>> {
        val keyPair = SodiumSignKeyPair()
        val skBody = toBase64(keyPair.secretKey)
        val skId = uuidUtil.random()
        val pkBody = toBase64(keyPair.publicKey)
        val pkId = uuidUtil.random()

        return keyProvider.postSignKey(pkBody, "xsalsa20", pkId)
            .flatMap {
                val sk = KeyData(keyId = skId, kind = "sign_sk", body = skBody, algo = "ed25519")
                val pk = KeyData(keyId = pkId, kind = "sign_pk", body = pkBody, algo = "ed25519")
                myKeysStore.saveSignSK(sk)
                myKeysStore.saveSignPK(pk)
                Observable.just(sk to pk)
            }
    }

    // Server public keys go to the key store, all other keys to the database
    fun storeKey(userKey: UserKeyDB): Completable {
        // Matching is exact on keyId. For the two server ids, only the body of the incoming key is
        // kept, because the save helpers rebuild KeyData with a fixed id and kind.
        return when (userKey.keyId) {
            "server_rts_pub_key" -> Completable.fromAction {
                saveServerRtsPubKey(userKey.body)
            }

            "server_\u0441ts_pub_key" -> Completable.fromAction {
                saveServerCtsPubKey(userKey.body)
            }

            else -> usersKeysDao.insert(userKey)
        }
    }

    fun saveRoomKeys(roomKeys: List<RoomKey>) = roomKeysStore.saveKeys(roomKeys)

    /**
     * In RxJava, Maybe.fromCallable completes empty when the callable returns null, so a missing
     * key gives onComplete with no value rather than an error.
     */
    val serverCtsPK: Maybe<KeyData>
        get() = Maybe.fromCallable<KeyData> {
            myKeysStore.serverCtsPK
        }

    fun getRtsPublicKey(): Observable<Optional<KeyData>> =
        Observable.fromCallable<Optional<KeyData>> {
            myKeysStore.rtsPK.asOptional()
        }

    val rtsPublicKeyAsBlocking: KeyData?
        get() = myKeysStore.rtsPK

    fun getCtsPublicKey(): Observable<Optional<KeyData>> =
        Observable.fromCallable<Optional<KeyData>> {
            myKeysStore.ctsPK.asOptional()
        }

    val ctsPublicKeyAsBlocking: KeyData?
        get() = myKeysStore.ctsPK

    val rtsPrivateKey: Observable<Optional<KeyData>>
        get() = Observable.fromCallable<Optional<KeyData>> {
            myKeysStore.rtsSK.asOptional()
        }

    val rtsPrivateKeyAsBlocking: KeyData?
        get() = myKeysStore.rtsSK

    val ctsPrivateKeyAsBlocking: KeyData?
        get() = myKeysStore.ctsSK

    /**
     * Only the exact string "cts" selects the CTS key. Null or any other value, including "CTS",
     * falls back to RTS.
     */
    fun getPublicKey(connType: String?): Observable<Optional<KeyData>> {
        return if ("cts" == connType) {
            getCtsPublicKey()
        } else {
            getRtsPublicKey()
        }
    }

    fun getPublicAsBlocking(connType: String?): KeyData? {
        return if ("cts" == connType) {
            ctsPublicKeyAsBlocking
        } else {
            rtsPublicKeyAsBlocking
        }
    }

    /**
     * The room store is read synchronously at call time. A hit yields KeyData with only id and
     * body set. A miss delegates to getKeyById with keyId alone, so chatId does not narrow the
     * fallback lookup.
     */
    fun getRoomKey(keyId: String, chatId: String): Observable<KeyData> {
        val roomKey = roomKeysStore.getRoomKey(keyId, chatId)
        return roomKey?.let {
            Observable.just(KeyData(it.keyId, body = it.body))
        } ?: getKeyById(keyId)
    }

    fun getRoomKeysByChatId(chatId: String): List<KeyData> {
        return roomKeysStore.getKeysByChatId(chatId).map {
            KeyData(it.keyId, body = it.body)
        }
    }

    fun getExistingKeys(keysIds: Collection<String>): Maybe<List<String>> {
        return usersKeysDao.getExistingKeys(keysIds)
    }

    /**
     * Server ids are read from the key store and all others from the DAO. A DAO miss becomes an
     * empty Optional through toSingle rather than an error, and getOrThrow then unwraps the
     * Optional.
     */
    fun getKeyById(keyId: String): Observable<KeyData> {
        val byKeyId = when {
            keyId == "server_rts_pub_key" -> {
                Single.fromCallable {
                    myKeysStore.serverRtsPK.asOptional()
                }
            }

            keyId == "server_\u0441ts_pub_key" -> {
                Single.fromCallable {
                    myKeysStore.serverCtsPK.asOptional()
                }
            }

            else ->
                usersKeysDao.getByKeyId(keyId)
                    .map { it.toKeyData().asOptional() }
                    .toSingle(Optional.empty())
        }.toObservable()
            .getOrThrow()

        // Each fetched key is persisted through storeKey before it is emitted, so a later lookup
        // can be served locally. If storing fails, the fetch fails too.
        val byApi = keyProvider.requestPublicKeyById(keyId)
            .flatMap { storeKey(it).andThen(Observable.just(it)) }

        // Only an error from the local branch triggers the API request. An error from the API
        // itself is logged and passed on to the subscriber.
        val result = byKeyId.onErrorResumeNext(byApi.map { it.toKeyData() })
        return result.doOnError { Timber.e(it, "Key $keyId not found") }
    }

    /**
     * Checks the database directly, then falls back to getKeyById, which repeats the database
     * check before asking the server. The !! is reached only after isPresent is true.
     */
    fun getSignPk(keyId: String): Observable<KeyData> {
        return usersKeysDao.getByKeyId(keyId)
            .toObservableOptional()
            .flatMap { optional: Optional<UserKeyDB> ->
                if (!optional.isPresent) {
                    getKeyById(keyId)
                } else {
                    Observable.just(optional.get()!!.toKeyData())
                }
            }
    }

    fun getMySignSk() = Observable.fromCallable<Optional<KeyData>> {
        myKeysStore.signSK.asOptional()
    }

    fun getMySignPk() = Observable.fromCallable<Optional<KeyData>> {
        myKeysStore.signPK.asOptional()
    }


    /**
     * Null entries from the provider are skipped. Each key is stored with blockingAwait inside the
     * action, so the Completable finishes only after every store completes. The first failing
     * store aborts the remaining ones and errors the Completable.
     */
    fun reloadPublicKeysByIds(ids: Collection<String>): Completable {
        return keyProvider.requestKeysByIds(ids)
            .flatMapCompletable { v: List<UserKeyDB?> ->
                Completable.fromAction {
                    v.filterNotNull().forEach { userKey: UserKeyDB ->
                        storeKey(userKey).blockingAwait()
                    }
                }
            }
    }

    /**
     * A chat with no stored key ids yields an empty list. Each id is resolved through getKeyById.
     * flatMap may emit results out of id order, and a single failed id errors the whole Single.
     */
    fun getKeysByChatId(chatId: String): Single<List<KeyData>> {
        return chatsDao.getKeysByChatId(chatId)
            .map { values: List<String> -> values }
            .toSingle(emptyList())
            .flatMap { getKeysByIds(it) }
    }

    fun getKeyIdsByChatId(chatId: String): Single<List<String>> {
        return getKeysByChatId(chatId)
            .map { keyResources: List<KeyData> ->
                keyResources.map { it.keyId }
            }
    }

    /**
     * Kinds not listed here, such as the auth sign kinds or the server kinds, are ignored without
     * any error.
     */
    fun saveUserKey(key: KeyData) {
        when (key.kind) {
            "rts_pk" -> myKeysStore.saveRtsPK(key)
            "rts_sk" -> myKeysStore.saveRtsSK(key)
            "cts_pk" -> myKeysStore.saveCtsPK(key)
            "cts_sk" -> myKeysStore.saveCtsSK(key)
            "sign_pk" -> myKeysStore.saveSignPK(key)
            "sign_sk" -> myKeysStore.saveSignSK(key)
        }
    }

    /**
     * Keys are looked up concurrently through flatMap, so the result order can differ from ids.
     * For example, ids [a, b] may come back as [b, a].
     */
    fun getKeysByIds(ids: List<String>): Single<List<KeyData>> {
        return Observable
            .fromIterable(ids)
            .flatMap { keyId: String -> getKeyById(keyId) }
            .toList()
    }

    /**
     * Absent keys are filtered out, so the list holds zero, one or two keys.
     */
    val myPublicKeys: Single<List<KeyData>>
        get() = Observable.merge(getRtsPublicKey(), getCtsPublicKey())
            .filter { obj: Optional<KeyData> -> obj.isPresent }
            .map { obj: Optional<KeyData> -> obj.get() }
            .toList()


    /**
     * The id and kind literals must match the ones storeKey and getKeyById compare against, or
     * stored server keys would not be found.
     */
    fun saveServerRtsPubKey(body: String) {
        myKeysStore.saveServerRtsPK(
            KeyData(
                keyId = "server_rts_pub_key",
                kind = "server_rts_pub_key",
                body = body
            )
        )
    }

    /**
     * Uses the same literal that storeKey and getKeyById use for the second server key; changing
     * one without the others breaks that lookup.
     */
    fun saveServerCtsPubKey(body: String) {
        myKeysStore.saveServerCtsPK(
            KeyData(
                keyId = "server_\u0441ts_pub_key",
                kind = "server_\u0441ts_pub_key",
                body = body
            )
        )
    }
}
