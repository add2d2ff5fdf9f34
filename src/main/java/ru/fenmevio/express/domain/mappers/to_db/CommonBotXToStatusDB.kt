/*
 * Builds a bot status database row from an app event whose payload is encrypted, going by the
 * event's key fields. It runs two sources and joins them with combineLatest. The first checks the
 * payload signature. The second decrypts the payload into a BotXStatusDTO. The joining step throws
 * a DecryptionException for a failed decryption, a missing payload or a rejected signature, and
 * those errors reach the subscriber because nothing here catches them.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.BotXStatusDB
import ru.fenmevio.express.data.model.botx.BotXStatusDTO
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException

class CommonBotXToStatusDB(
    val payloadDecryptor: PayloadDecryptor,
    val payloadVerifier: PayloadVerifier
) {

    fun map(common: CommonAppEvent): Observable<BotXStatusDB> {
        // The event is null when the payload is not an EncryptedAppEventPayload. A signature check
        // needs both the event and the sender, so without either one the check is skipped and the
        // result is UNKNOWN_ENCRYPTOR.
        val event = (common.payload as? EncryptedAppEventPayload)?.event
        val sender = common.senderHuid

        val verifyObservable = if (event != null && sender != null) {
            payloadVerifier.verifyEncrypted(
                event,
                sender,
                common.senderKeyId,
                common.shared,
                common.global,
                common.signature
            ).toObservable()
        } else {
            Observable.just(VerifyResult.UNKNOWN_ENCRYPTOR)
        }

        // If either decryptedSymKey or keyKind is null or empty, the full decrypt runs from the
        // encrypted symmetric key and the sender key fields. Only when both are present is the key
        // already in hand reused, skipping that step.
        val dataObservable = if (common.decryptedSymKey.isNullOrEmpty() || common.keyKind.isNullOrEmpty()) {
            payloadDecryptor.decrypt(
                common.chatId,
                common.syncId,
                common.senderHuid,
                common.senderKeyId,
                common.shared,
                common.global,
                common.serverType,
                common.encryptedSymKey,
                common.algo,
                (common.payload as? EncryptedAppEventPayload)?.event,
                BotXStatusDTO::class.java
            )

        } else {
            payloadDecryptor.decryptWithDecryptedKey(
                common.chatId,
                common.syncId,
                common.serverType,
                common.keyKind,
                common.decryptedSymKey,
                common.algo,
                (common.payload as? EncryptedAppEventPayload)?.event,
                BotXStatusDTO::class.java
            )
        }

        // combineLatest emits only after both sources have emitted. An exception thrown inside the
        // combiner ends the stream with onError.
        return Observable.combineLatest(
            verifyObservable,
            dataObservable,
            { verifyResult, dataResult ->
                // A non-success status, a missing result or a failed signature check fails the
                // stream with the reason.
                val botXStatus = dataResult.result?.decryptedPayload
                // Decryption is checked first, so an event that fails both checks reports its
                // decryption status.
                if (dataResult.status != DecryptionResult.Status.SUCCESS || botXStatus == null) {
                    throw DecryptionException("Reason: ${dataResult.status}")
                }
                // Only these two results are rejected. UNKNOWN_ENCRYPTOR, which the skipped check
                // above produces, passes and the row is still built.
                if (verifyResult == VerifyResult.SIGNATURE_VERIFICATION_FAILED || verifyResult == VerifyResult.UNKNOWN_SENDER) {
                    throw DecryptionException("Reason: $verifyResult")
                }
                return@combineLatest BotXStatusDB(
                    botHuid = botXStatus.id,
                    description = botXStatus.description,
                    enabled = botXStatus.isEnabled,
                    adminStatusMessage = botXStatus.adminStatusMessage,
                    statusInfo = botXStatus.statusInfo
                )
            }
        )
    }
}
