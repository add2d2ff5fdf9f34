/*
 * Encrypts an event JSON string for a chat with room keys. The algorithm comes from the build
 * config, and the bind data is derived from the chat and sync ids.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayload
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

/**
 * Шифрование json события ключами комнаты
 */
class EventJsonEncryptor(private val encryptor: AppEventEncryptor,
                         private val chatId: String,
                         private val syncId: String
) : Function<String, Single<EncryptedPayload>> {
    override fun apply(eventJson: String): Single<EncryptedPayload> {
        // The algorithm name is read and parsed again on every apply call.
        val plainAlgo: PlainAlgo = PlainAlgo.fromString(encryptor.buildConfigProvider.plainEncAlgo())
        // The bind data is built from chatId and syncId with ':' as the join character, so it ties
        // the payload to this exact event.
        val bindData: String = KeyJoiner.join(chatId, ':', syncId)
        return encryptor.payloadEncryptor.encrypt(plainAlgo, chatId, eventJson, bindData, keysType = PayloadEncryptor.KeysType.ROOM)
    }
}
