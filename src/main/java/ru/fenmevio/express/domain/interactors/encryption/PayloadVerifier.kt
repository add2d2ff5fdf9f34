/*
 * Checks payload signatures against the sender's public signing key and reports a VerifyResult,
 * with failures logged and mapped to a result. A missing signature always yields OLD_CLIENT before
 * any key lookup.
 */
package ru.fenmevio.express.domain.interactors.encryption

import io.reactivex.Observable
import io.reactivex.Single

import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier

import unnamed.PayloadVerificationFunction
import unnamed.PayloadVerifyFunction
import unnamed.ResponseMapper
import unnamed.VerifyEncryptedErrorLogger
import unnamed.VerifyErrorLogger
import unnamed.VerifyResultFunction

class PayloadVerifier(
        @JvmField val keysManager: KeysManager,
        @JvmField val verifier: StringVerifier
) {

    fun verify(
            payload: String,
            sender: String,
            signature: PayloadSignature?
    ): Single<VerifyResult> {
        return if (signature == null) {
            Single.just(VerifyResult.OLD_CLIENT)
        } else {
            // Here singleOrError comes after the error mapping, so an empty or multi-item key
            // stream still fails the Single unmapped.
            keysManager.getSignPk(signature.keyId)
                    .map(PayloadVerifyFunction(sender, this, payload, signature))
                    .doOnError(VerifyErrorLogger.INSTANCE)
                    .onErrorReturn(VerifyResultFunction.errorMapper)
                    .singleOrError()
        }
    }

    /**
     * This path also needs the encryptor key found by senderKeyId. Unlike verify, singleOrError
     * comes before the logging and error mapping, so its failures are mapped too.
     */
    fun verifyEncrypted(
            payload: String,
            sender: String,
            senderKeyId: String?,
            shared: Boolean,
            global: Boolean,
            signature: PayloadSignature?
    ): Single<VerifyResult> {
        // The checks run in order, so a null signature wins over a null senderKeyId, and both null
        // gives OLD_CLIENT.
        return when {
            signature == null -> Single.just(VerifyResult.OLD_CLIENT)
            senderKeyId == null -> Single.just(VerifyResult.UNKNOWN_ENCRYPTOR)
            else -> Observable.combineLatest(
                    keysManager.getKeyById(senderKeyId),
                    keysManager.getSignPk(signature.keyId),
                    PayloadVerificationFunction(
                            sender, shared, global, this, payload, signature
                    )
            ).singleOrError()
                    .doOnError(VerifyEncryptedErrorLogger.INSTANCE)
                    .onErrorReturn(VerifyResultFunction.errorMapper)
        }
    }

}
