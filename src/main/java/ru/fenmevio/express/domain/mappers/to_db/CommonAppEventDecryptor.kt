package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent

class CommonAppEventDecryptor(
    private val payloadDecryptor: PayloadDecryptor,
    private val payloadVerifier: PayloadVerifier
) {
    /**
     * combineLatest emits only after both verification and decryption have emitted, and the stream
     * fails if either source errors. The decrypted payload is kept only on VERIFIED, so an
     * unverifiable event still yields a row with a null payload. symKey is "" when the event has
     * no encrypted key.
     */
    fun <T : Any> verifyAndDecrypt(common: CommonAppEvent, clazz: Class<T>): Observable<AppEventDecrypted<T>> =
        // Verify appEvent signature is signed by the same sender
        // Wait for verify result and use it if VERIFIED
        Observable.combineLatest(
            if (common.payload is EncryptedAppEventPayload && common.payload.event != null && common.senderHuid != null) {
                payloadVerifier.verifyEncrypted(
                    common.payload.event,
                    common.senderHuid,
                    common.senderKeyId,
                    common.shared,
                    common.global,
                    common.signature
                ).toObservable()
            } else {
                // A non-encrypted payload, or a missing event or sender, cannot be verified. The
                // payload is then always dropped, although decryption still runs, with a null
                // payload when it is not encrypted.
                Observable.just(VerifyResult.UNKNOWN_ENCRYPTOR)
            },
            payloadDecryptor.decrypt(
                chatId = common.chatId,
                syncId = common.syncId,
                sender = common.senderHuid,
                senderKeyId = common.senderKeyId,
                shared = common.shared,
                global = common.global,
                serverType = common.serverType,
                encryptedSymKey = common.encryptedSymKey,
                algo = common.algo,
                encryptedPayload = (common.payload as? EncryptedAppEventPayload)?.event,
                clazz = clazz
            ),
            { verifyResult: VerifyResult, decryptResult: DecryptionResult<T> ->
                // If verify doesn't match, the payload is dropped
                AppEventDecrypted(
                    chatId = common.chatId,
                    syncId = common.syncId,
                    payload = if (verifyResult == VerifyResult.VERIFIED) decryptResult.result?.decryptedPayload else null,
                    symKey = common.encryptedSymKey.orEmpty(),
                    insertedAt = common.insertedAt
                )
            }
        )
}
