package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain_crypto.model.KeyData

/**
 * For a room the stored room keys of the chat are added after the chat keys, so the payload key is
 * also encrypted for them.
 */
class RoomKeysMapper(
    private val payloadEncryptor: PayloadEncryptor,
    private val chat: ChatDB
) : Function<List<KeyData>, List<KeyData>> {
    override fun apply(chatKeys: List<KeyData>): List<KeyData> =
        chatKeys + payloadEncryptor.keysManager.getRoomKeysByChatId(chat.chatId)
}
