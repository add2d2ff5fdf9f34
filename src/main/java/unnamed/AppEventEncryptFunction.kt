/*
 * Encrypts an app event JSON string as a chat payload inside an RxJava chain. Each apply reads the
 * plain algorithm from the build config, builds associated data from the chat and sync ids, and
 * returns the payload encryptor's Single.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayload
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

/** Encrypts an app event JSON payload with the chat keys. */
class AppEventEncryptFunction(
    val encryptor: AppEventEncryptor,
    val chatId: String,
    val syncId: String,
    val keyId: String?
) : Function<String, Single<EncryptedPayload>> {

    override fun apply(eventJson: String): Single<EncryptedPayload> {
        val algo = PlainAlgo.fromString(encryptor.buildConfigProvider.plainEncAlgo())
        val associatedData = KeyJoiner.join(chatId, ':', syncId)
        // keyId may be null and is passed through unchanged, together with the CHAT key type.
        return encryptor.payloadEncryptor.encrypt(algo, chatId, eventJson, associatedData, keyId, PayloadEncryptor.KeysType.CHAT)
    }
}
