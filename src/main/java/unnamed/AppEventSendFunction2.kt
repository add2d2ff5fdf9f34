/*
 * Turns an encrypted, signed payload into an app-event send request. The chat, sync, event and
 * flag values are fixed when the object is built. Each incoming payload adds its signature,
 * payload string and keys, and AppEventSender.buildRequest builds the result.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayloadWithSign
import ru.fenmevio.express.domain.interactors.message.AppEventSender

class AppEventSendFunction2(
        @JvmField val service: AppEventSender,
        @JvmField val chatId: String,
        @JvmField val syncId: String,
        @JvmField val eventType: String,
        @JvmField val event: Any,
        @JvmField val params: AppEventRequest.Params,
        @JvmField val sendFlags: Int
) : Function<EncryptedPayloadWithSign, Any> {

    override fun apply(encryptedPayload: EncryptedPayloadWithSign): Any = service.buildRequest(chatId, syncId, eventType, event, encryptedPayload.signature, encryptedPayload.payload.payload.string, encryptedPayload.payload.keys, params, sendFlags)
}
