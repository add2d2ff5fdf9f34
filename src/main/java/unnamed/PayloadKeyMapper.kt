package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain_crypto.model.KeyData

class PayloadKeyMapper(
    val payloadEncryptor: PayloadEncryptor,
    val signKey: KeyData,
    val payloadKey: String,
    val algorithm: String
) : Function<List<KeyData>, List<MessageNewKey>> {
    /**
     * Gives one MessageNewKey per chat key, in input order. Each holds payloadKey encrypted for
     * that key's body with signKey's body, plus its keyId. An empty list gives an empty result.
     */
    override fun apply(chatKeys: List<KeyData>): List<MessageNewKey> {
        val signKeyBody = signKey.body
        payloadEncryptor.let {
            return chatKeys.map { chatKeyData ->
                MessageNewKey(
                    algorithm,
                    payloadEncryptor.asymEncryptor.encrypt(payloadKey, chatKeyData.body, signKeyBody),
                    chatKeyData.keyId
                )
            }
        }
    }
}
