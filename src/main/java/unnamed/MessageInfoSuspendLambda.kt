/*
 * Builds message info for a message state. The verification and decryption status come from the
 * stored message, and the received-by and read-by lists come from the pair's first and second
 * elements.
 */
package unnamed

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.message.message_info.MessageInfoVO
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessageInfoSuspendLambda(
    private val message: MessageDB,
) : suspend (MessageState, Pair<*, *>) -> MessageInfoVO {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        messageState: MessageState,
        details: Pair<*, *>,
    ): MessageInfoVO =
        MessageInfoVO(
            message = messageState,
            verificationStatus = message.verification,
            decryptionStatus = message.decryption,
            receivedBy = details.first as List<Nothing>,
            readBy = details.second as List<Nothing>,
        )
}
