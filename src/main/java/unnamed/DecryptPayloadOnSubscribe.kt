/*
 * Decrypts one payload when subscribed and emits either the parsed envelope with its chat, sender
 * and source, or a failed status.
 */
package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

class DecryptPayloadOnSubscribe<T : Any>(
    private val chatId: String,
    private val syncId: String,
    private val decryptor: PayloadDecryptor,
    private val algo: String,
    private val payload: String,
    private val key: String,
    private val clazz: Class<T>,
    private val source: String,
    private val senderId: String
) : SingleOnSubscribe<DecryptionResult<T>> {
    override fun subscribe(emitter: SingleEmitter<DecryptionResult<T>>) {
        // The salt is the chat id and sync id joined by a colon, so "c1" and "s2" give "c1:s2".
        val salt = "$chatId:$syncId"
        val plainText = decryptor.symDecryptor.decrypt(PlainAlgo.fromString(algo), payload, key, salt)
        val envelope = decryptor.envelopeParser.fromJson(plainText, clazz)
        // A null envelope is still delivered through onSuccess with DECRYPTION_FAILED, so the
        // Single does not error. Exceptions thrown by the decryptor or the parser go to the
        // emitter as errors through Single.create.
        if (envelope != null) {
            // The result carries the original encrypted payload, not the decrypted text, next to
            // the parsed envelope.
            emitter.onSuccess(DecryptionResult(
                DecryptionResult.Status.SUCCESS,
                DecryptionResult.Result(
                    chatId,
                    senderId,
                    // "botx" sources are reported as "cts"
                    if (source == "botx") "cts" else source,
                    payload,
                    envelope
                )
            ))
        } else {
            emitter.onSuccess(DecryptionResult(
                DecryptionResult.Status.DECRYPTION_FAILED
            ))
        }
    }

}
