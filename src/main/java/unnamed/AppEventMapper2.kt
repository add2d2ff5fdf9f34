package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.message.AppEventSender

class AppEventMapper2(
    private val sender: AppEventSender,
    private val checkLastPackage: Boolean,
) : Function<AppEventRequest, Any> {

    /**
     * Forwards each request to sendOrQueue with the flag fixed at construction, returning its
     * result untyped.
     */
    override fun apply(request: AppEventRequest): Any =
        sender.sendOrQueue(request, checkLastPackage)

}
