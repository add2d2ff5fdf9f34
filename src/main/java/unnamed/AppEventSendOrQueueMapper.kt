/*
 * Rx Function that hands each AppEventRequest to sender.sendOrQueue, always with the queued flag
 * fixed at construction, and returns that call's result untyped.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.message.AppEventSender

class AppEventSendOrQueueMapper(
    private val sender: AppEventSender,
    private val queued: Boolean,
) : Function<AppEventRequest, Any> {

    override fun apply(request: AppEventRequest): Any =
        sender.sendOrQueue(request, queued)

}
