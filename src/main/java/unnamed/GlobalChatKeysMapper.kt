package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain_crypto.model.KeyData

/**
 * For a global chat the user's own public key of the chat's connection type is appended, so the
 * user can read the payload too. Only "rts" selects the RTS key. Without that key the chat keys
 * are returned as they are.
 */
class GlobalChatKeysMapper(
    private val chat: ChatDB,
    private val payloadEncryptor: PayloadEncryptor
) : Function<List<KeyData>, List<KeyData>> {
    override fun apply(chatKeys: List<KeyData>): List<KeyData> {
        val publicKey = payloadEncryptor.keysManager.getPublicAsBlocking(chat.myConnType)
        return if (publicKey != null) chatKeys + publicKey else chatKeys
    }
}
