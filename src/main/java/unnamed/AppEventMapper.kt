/*
 * Rx Function that turns an optional signed payload into an app event request. It passes the
 * payload to the owner's buildRequest together with the captured chat id, sync id, event type,
 * event and params.
 */
package unnamed

import io.reactivex.functions.Function
import kotlin.collections.emptyList
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.encryption.SignedPayload
import ru.fenmevio.express.domain.interactors.message.AppEventSender

class AppEventMapper(
  val owner: AppEventSender,
  val chatId: String?,
  val syncId: String,
  val eventType: String,
  val event: Any,
  val appEventParams: AppEventRequest.Params,
  val flags: Int
) : Function<SignedPayload?, Any?> {
  /**
   * No recipient aliases or devices are sent, and flags goes out as the retention policy type.
   */
  override fun apply(t: SignedPayload?): Any? = owner.buildRequest(
    chatId = chatId,
    syncId = syncId,
    type = eventType,
    event = event,
    signedPayload = t,
    recipientsAliases = null,
    devices = emptyList(),
    appEventParams = appEventParams,
    retentionPolicyType = flags,
  )
}
