package unnamed

import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

suspend fun refreshTokenAndSendEvent(viewModel: SmartAppViewModel, event: JsEvent, payload: String) {
    // Waits for any pending token refresh before sending; a null job skips waiting.
    viewModel.ctsTokenInteractor.refreshOpenidToken()?.join()
    viewModel.sendInitAction(event.ref, payload)
}
