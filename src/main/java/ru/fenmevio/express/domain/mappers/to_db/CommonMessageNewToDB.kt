/*
 * Turns a new-message event into a stored record by checking the signature of the encrypted
 * payload and decrypting it, then combining both outcomes. map starts verification and decryption
 * as two separate observables, and combineLatest hands their values, together with this instance
 * and the event, to VerifiedMessageMapper. An error from either source is logged and replaced by a
 * value from DispatchingMapper, so the returned stream ends with a result rather than an error.
 * mapWithError builds a row straight from the event with given statuses and an error.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain_user_state.UserStateProvider
import timber.log.Timber
import unnamed.DispatchingMapper
import unnamed.VerifiedMessageMapper
import unnamed.ErrorOrLoadProgressConsumer

/**
 * Four dependencies are internal and unused in this class; internal lets code in the same module
 * that holds this instance, such as the helpers given this in map, read them.
 */
class CommonMessageNewToDB(
    internal val userStateProvider: UserStateProvider,
    internal val boundaryMapper: BoundaryMapper,
    private val commonToBlankDB: CommonToBlankDB,
    private val payloadDecryptor: PayloadDecryptor,
    internal val markdownInteractor: MarkdownInteractor,
    internal val attachmentHandleInteractor: AttachmentHandleInteractor,
    private val payloadVerifier: PayloadVerifier
) {
    /**
     * Builds the stored record through commonToBlankDB with a fixed message type and the caller's
     * verify and decryption statuses and error, so a message that could not be mapped still gets
     * a row. Its time comes from insertedAt.time.
     */
    fun mapWithError(
        common: CommonMessageNew,
        verifyStatus: Int,
        decryptionStatus: Int,
        error: Throwable
    ): MapResult = commonToBlankDB.map(
        chatId = common.chatId,
        eventType = 1000,
        serverType = common.serverType,
        syncId = common.syncId,
        senderHuid = common.sender,
        insertedAt = common.insertedAt.time,
        verifyStatus = verifyStatus,
        decryptionStatus = decryptionStatus,
        dto = common,
        t = error
    )

    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun map(common: CommonMessageNew): Observable<MapResult> {
        // Verification works on the still-encrypted payload and the signature, so it does not
        // depend on the decryption result.
        val verifyRes = payloadVerifier.verifyEncrypted(
            payload = common.payload,
            sender = common.sender,
            senderKeyId = common.senderKeyId,
            shared = common.shared,
            global = common.global,
            signature = common.signature
        ).toObservable()

        // An already decrypted symmetric key is used only together with its key kind
        val mapRes = if (common.decryptedSymKey.isNullOrEmpty() || common.keyKind.isNullOrEmpty()) {
            // Decrypts the symmetric key from encryptedSymKey using the sender and key ids, then
            // the payload, parsed as MessageNewPayload. This path is taken when decryptedSymKey or
            // keyKind is null or empty, for example a decrypted key that comes with an empty
            // keyKind.
            payloadDecryptor.decrypt(
                chatId = common.chatId,
                syncId = common.syncId,
                sender = common.sender,
                senderKeyId = common.senderKeyId,
                shared = common.shared,
                global = common.global,
                serverType = common.serverType,
                encryptedSymKey = common.encryptedSymKey,
                algo = common.algo,
                encryptedPayload = common.payload,
                clazz = MessageNewPayload::class.java
            )
        } else {
            // isNullOrEmpty smart-casts both values to non-null in this branch, so they are passed
            // without checks.
            payloadDecryptor.decryptWithDecryptedKey(
                chatId = common.chatId,
                syncId = common.syncId,
                connType = common.serverType,
                keyKind = common.keyKind,
                decryptedSymKey = common.decryptedSymKey,
                algo = common.algo,
                encryptedPayload = common.payload,
                clazz = MessageNewPayload::class.java
            )
        }

        // combineLatest emits only once both sources have emitted; if either completes without a
        // value nothing is emitted, and if one emits again a further result is built.
        return Observable.combineLatest(
            verifyRes,
            mapRes,
            VerifiedMessageMapper(this, common)
        )
            .doOnError(ErrorOrLoadProgressConsumer(Timber, 1))
            .onErrorReturn(DispatchingMapper(this, common, 5))
            // Both the mapper and the fallback are untyped and always give a MapResult.
            .map { it as MapResult }
    }
}
