/*
 * Holds a smart-app event sent to a chat, together with its request params, event type, optional
 * symmetric key and queued flag.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import ru.fenmevio.express.data.model.websocket.events.SmartAppEvent
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest

data class StoredSmartAppEvent(
    val chatId: String,
    val eventType: String,
    val event: SmartAppEvent,
    val appEventParams: AppEventRequest.Params,
    val symKey: String?,
    val queued: Boolean
)
