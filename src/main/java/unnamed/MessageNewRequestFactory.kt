/*
 * Combines encryption keys and a signed payload into a message-send request, adding the optional
 * event parameters given to its constructor.
 */
package unnamed

import io.reactivex.functions.BiFunction
import ru.fenmevio.express.data.model.websocket.requests.MessageNewRequest
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import ru.fenmevio.express.domain.interactors.encryption.SignedPayload

/**
 * Builds a [MessageNewRequest] from the encryption keys and the signed payload.
 */
class MessageNewRequestFactory(
    val mentions: List<String>?,
    val isNotificationNeeded: Boolean?,
    val isFileStatusOverall: Boolean?,
    val isFileStatusOnce: Boolean?,
    val isDestroy: Boolean?,
    val chatId: String,
    val syncId: String,
    val payload: String
) : BiFunction<List<EncryptedDataPayloadRequest>, SignedPayload, MessageNewRequest> {

    /**
     * Fits as the combiner of two reactive sources, one emitting the key list and one emitting the
     * signed payload.
     */
    override fun apply(
        encKeys: List<EncryptedDataPayloadRequest>,
        signedPayload: SignedPayload
    ): MessageNewRequest {
        val signature = PayloadSignature(signedPayload.sign, signedPayload.pkId, signedPayload.algo)
        // EventParams is null only when all five optional values are null, and any single non-null
        // value builds it. For example, isDestroy = false with the rest null still yields
        // EventParams with isDestroy = false, because false is not null.
        val eventParams: MessageNewRequest.EventParams? =
            if (mentions != null
                || isNotificationNeeded != null
                || isFileStatusOverall != null
                || isFileStatusOnce != null
                || isDestroy != null) {
                MessageNewRequest.EventParams(
                    isNotificationNeeded = isNotificationNeeded,
                    isFileStatusOverall = isFileStatusOverall,
                    isFileStatusOnce = isFileStatusOnce,
                    isDestroy = isDestroy,
                    mentions = mentions
                    )
            } else null
        // encKeys goes in as received, while chatId, syncId and payload come from the constructor.
        return MessageNewRequest(
            encKeys,
            chatId,
            syncId,
            payload,
            signature,
            eventParams
        )
    }

}
