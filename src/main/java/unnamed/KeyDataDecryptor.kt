/*
 * Decrypts one encrypted chat payload from a pair of key records and judges whether the result can
 * be trusted. The key bodies first yield a symmetric key string. That key decrypts the payload,
 * bound to "chatId:syncId", and the plaintext is parsed as JSON into clazz. The sender check,
 * parse result and key metadata then pick the DecryptionResult status.
 */
package unnamed

import io.reactivex.functions.BiFunction
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.model.KeyData

class KeyDataDecryptor<T : Any>(
    private val decryptor: PayloadDecryptor,
    private val encryptionSecret: String,
    private val chatId: String,
    private val syncId: String,
    private val algo: String,
    private val encryptedPayload: String,
    private val clazz: Class<T>,
    private val senderKeyIdFromPayload: String?,
    private val shared: Boolean,
    private val global: Boolean,
    private val senderHuid: String?,
) : BiFunction<KeyData, KeyData, DecryptionResult<T>> {

    override fun apply(
        pk: KeyData,
        sk: KeyData,
    ): DecryptionResult<T> {
        // Both key bodies plus the secret give the symmetric key. That key string is also returned
        // inside a successful result.
        val symKeyStr = decryptor.decryptString(
            pk.body,
            sk.body,
            encryptionSecret,
        )

        // The "chatId:syncId" string is passed along with the key. Changing either id or the
        // format changes the decryption input.
        val payloadStr = decryptor.symDecryptor.decrypt(
            PlainAlgo.fromString(algo),
            symKeyStr,
            encryptedPayload,
            "$chatId:$syncId",
        )

        // A null here, meaning the parse produced nothing, leads to DECRYPTION_FAILED below.
        val payload: T? = decryptor.envelopeParser
            .fromJson(payloadStr, clazz)

        // An id carried in the payload wins over sk.kind. sk.kind is used only when the payload id
        // is null.
        val keyId: String? = senderKeyIdFromPayload ?: sk.kind
        val senderEntityType: String? = when (pk.kind) {
            "botx" -> "cts"
            else -> pk.kind
        } // Treat bot messages as CTS messages

        // The branches are checked in order, so a sender mismatch is reported even when the
        // payload parsed. For example, shared=false, global=false, senderHuid "a" and pk.userHuid
        // "b" give UNKNOWN_SENDER.
        return when {
            // Automatically trust the sender for shared and global keys
            // Check that senderHuid is equal to userHuid of key's owner
            !shared && !global && (senderHuid == null || senderHuid != pk.userHuid) -> {
                DecryptionResult(
                    DecryptionResult.Status.UNKNOWN_SENDER,
                )
            }

            payload == null -> {
                DecryptionResult(
                    DecryptionResult.Status.DECRYPTION_FAILED,
                )
            }

            // SUCCESS needs a non-null payload, key id and sender type. A missing "kind" on both
            // the payload and sk leaves keyId null and gives RECEIVING_DATA_ERROR.
            senderEntityType == null || keyId == null -> {
                DecryptionResult(
                    DecryptionResult.Status.RECEIVING_DATA_ERROR,
                )
            }

            else -> DecryptionResult(
                DecryptionResult.Status.SUCCESS,
                DecryptionResult.Result(
                    chatId,
                    keyId,
                    senderEntityType,
                    symKeyStr,
                    payload,
                ),
            )
        }
    }

}
