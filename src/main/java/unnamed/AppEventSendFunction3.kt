/*
 * Adapts an RxJava Function so each incoming item goes to AppEventSender.sendOrQueue with the
 * fixed urgent flag.
 */
package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.message.AppEventSender

class AppEventSendFunction3(
    val sender: AppEventSender,
    val urgent: Boolean,
) : Function<Any, Any> {
    /**
     * The cast throws ClassCastException for input that is not an AppEventRequest.
     */
    override fun apply(req: Any): Any = sender.sendOrQueue(req as AppEventRequest, urgent)
}
