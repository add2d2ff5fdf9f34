/*
 * Turns an encrypted, signed payload into an app-event request. Every other request field is fixed
 * when the function is built. When applied, the function passes those fields, together with the
 * payload's signature, string payload and keys, to AppEventSender.buildRequest.
 */
package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayloadWithSign
import ru.fenmevio.express.domain.interactors.message.AppEventSender

class AppEventSendFunction(
    private val sender: AppEventSender,
    private val chatId: String,
    private val syncId: String,
    private val eventType: String,
    private val event: Any,
    private val appEventParams: AppEventRequest.Params,
    private val priority: Int
) : Function<EncryptedPayloadWithSign, Any> {

    /**
     * The result is whatever buildRequest returns, typed as Any to fit the Function interface.
     */
    override fun apply(encryptedPayload: EncryptedPayloadWithSign) = sender.buildRequest(
        chatId,
        syncId,
        eventType,
        event,
        encryptedPayload.signature,
        encryptedPayload.payload.payload.string,
        encryptedPayload.payload.keys,
        appEventParams,
        priority
    )
}
