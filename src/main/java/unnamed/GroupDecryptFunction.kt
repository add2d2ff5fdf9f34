/*
 * Turns a pair of KeyData values into a group decryption result. The two key bodies and keyContext
 * yield a key. That key decrypts with the fixed algo, nonce and a chatId/syncId string. The clear
 * text is then parsed into resultType.
 */
package unnamed

import io.reactivex.functions.BiFunction

import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.model.KeyData

class GroupDecryptFunction<T : Any>(
    val decryptor: PayloadDecryptor,
    val keyContext: String,
    val chatId: String,
    val syncId: String,
    val algo: String,
    val nonce: String,
    val resultType: Class<T>,
) : BiFunction<KeyData, KeyData, DecryptionVoexGroupResult<T>> {
    override fun apply(pk: KeyData, sk: KeyData): DecryptionVoexGroupResult<T> {
        val dhPub = pk.body
        val dhKey = sk.body
        // The string derived here is the symmetric key for the decrypt below, and it is returned
        // inside the success result.
        val kek = decryptor.decryptString(dhPub, dhKey, keyContext)
        val aad = KeyJoiner.join(chatId, ':', syncId)
        val clear = decryptor.symDecryptor.decrypt(
            PlainAlgo.fromString(algo), kek, nonce, aad
        )
        val envelope = decryptor.envelopeParser.fromJson(clear, resultType)
        // Only a null parse counts as failure. Any exception from the earlier steps propagates out
        // of apply instead.
        return if (envelope == null) {
            DecryptionVoexGroupResult(DecryptionVoexGroupResult.Status.DECRYPTION_FAILED)
        } else {
            DecryptionVoexGroupResult(
                DecryptionVoexGroupResult.Status.SUCCESS,
                DecryptionVoexGroupResult.Result(chatId, kek, envelope)
            )
        }
    }
}
