/*
 * Answers a smart app get_chats event. It reads an optional filter from the payload and searches
 * chat metadata. On success it replies through evaluateJs with {ref, status: success, data:
 * {chats}}. If the search block throws, it sends an error event carrying the same ref.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel
import timber.log.Timber

class GetChatsEventHandler(
    private val event: JsEvent,
    private val viewModel: SmartAppViewModel
) {
    suspend operator fun invoke() {
        runCatching {
            // A payload that is not a JsonObject, or one with no filter, yields null, so search
            // runs with a null filter.
            val filterJsonElement: JsonElement? = (event.payload as? JsonObject)?.get("filter")
            val filter: String? = filterJsonElement?.let { viewModel.asStringOrNull(it) }
            viewModel.smartAppChatMetaSearcher.search(filter)
        }.onSuccess { chatData ->
            val dataJsonObject: JsonObject = JsonObject().apply {
                add("chats", viewModel.envelopeParser.toJsonTree(chatData))
            }
            val resultJsonObject = JsonObject().apply {
                addProperty("ref", event.ref)
                addProperty("status", "success")
                add("data", dataJsonObject)
            }
            viewModel.evaluateJs(resultJsonObject)
        }.onFailure { error: Throwable ->
            Timber.e("Error on getting chats for get_chats smartAppEvent: $error")
            viewModel.sendErrorEvent(event.ref)
        }
    }
}
