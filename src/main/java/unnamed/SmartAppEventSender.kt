/*
 * Sends one event from an active smart app through the view model and logs each attempt to the
 * file report tree. If the client is not connected, it logs the failure and sends an error event
 * for the JS event's ref instead of rethrowing.
 */
package unnamed

import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.data.model.websocket.events.SmartAppEvent
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

class SmartAppEventSender(
    private val viewModel: SmartAppViewModel,
    private val state: SmartAppState.Active,
    private val event: SmartAppEvent,
    private val jsEvent: JsEvent?
) {

    suspend fun send() {
        try {
            // The bot id is wrapped in a one-element list only for this log line.
            viewModel.fileReportTree.d("send SmartApp appEvent ${state.chatId} $event ${listOf(event.botId)} ${jsEvent?.guaranteedDeliveryRequired}")
            // Guaranteed delivery defaults to false when there is no JS event.
            viewModel.sendAppEvent(
                event,
                state.chatId,
                state.symKey,
                jsEvent?.guaranteedDeliveryRequired ?: false
            )
        } catch (e: PhoenixClientNotConnectedException) {
            // Only PhoenixClientNotConnectedException is caught here, and any other exception
            // reaches the caller.
            viewModel.fileReportTree.d("appEvent sending failed ${e.message} ${jsEvent?.ref}")
            // The ref is null when jsEvent is null.
            viewModel.sendErrorEvent(jsEvent?.ref)
        }
    }
}
