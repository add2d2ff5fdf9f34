/*
 * Handles a smart app's send-message event: it reads the user, chat and message fields from the JS
 * payload, sends the message and resolves the starter screen for the returned chat ID. On success
 * it opens that chat and acknowledges the event's ref; on any failure it logs and answers the page
 * with an error object carrying the same ref.
 */
package unnamed

import com.google.gson.JsonObject
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.data.model.websocket.events.SmartAppSendMessage
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageException
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel
import timber.log.Timber

suspend fun SmartAppViewModel.sendSmartAppMessage(event: JsEvent) {
    kotlin.runCatching {
        val payload = event.payload as? JsonObject
        val userHuid = asStringOrNull(payload?.get("user_huid"))
        val groupChatId = asStringOrNull(payload?.get("group_chat_id"))
        val smartAppMessage = envelopeParser.fromJson(payload?.get("message"), SmartAppSendMessage::class.java)
        smartAppMessage ?: error("No `message` provided in payload")
        val chatIDToRedirect = smartAppSendMessageInteractor.sendMessage(groupChatId, userHuid, smartAppMessage)
        chatStarter.getStarterScreen(chatIDToRedirect)
    }.onSuccess {
        sendEffect { SmartAppEffect.OpenChatScreen(it) }
        sendResponse(event.ref)
    }.onFailure {
        Timber.e(it)
        val jsResponse = JsonObject()
        jsResponse.addProperty("ref", event.ref)
        val dataResponse = JsonObject()
        // error_code carries the exception message only for SmartAppSendMessageException; any
        // other failure, including the missing-message error above, sends null there.
        dataResponse.addProperty("error_code", (it as? SmartAppSendMessageException)?.message)
        dataResponse.addProperty("status", "error")
        jsResponse.add("data", dataResponse)

        evaluateJs(jsResponse)
    }
}
