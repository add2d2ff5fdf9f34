/*
 * Answers a smart app's get-contact request: the contact handler resolves the event, and the
 * result is sent back under the event's ref.
 */
package unnamed

import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

/**
 * Обработчик запроса на получение данных контакта
 */
suspend fun SmartAppViewModel.handleGetContactSuspend(event: JsEvent) {
    val contact = smartAppContactHandler.handleGetContact(event)
    sendResponse(event.ref, contact)
}
