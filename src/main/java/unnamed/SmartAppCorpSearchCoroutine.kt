/*
 * Answers a smart app's corporate search request by reading an optional filter from the event
 * payload, running the search, and sending a JSON reply tagged with the event's ref through
 * evaluateJs. Success replies carry phonebook and trust-search entries; failures are logged, and
 * only SmartAppCorpSearchException gets an error reply.
 */
package unnamed

import com.google.gson.JsonObject
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppCorpSearchException
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel
import timber.log.Timber

suspend fun SmartAppViewModel.smartAppCorpSearchCoroutine(msg: JsEvent) {
    // filter stays null when the payload is not a JsonObject or has no filter field; otherwise
    // asStringOrNull converts it.
    var filter: String? = null
    (msg.payload as? JsonObject)?.get("filter")?.let { filter = asStringOrNull(it) }
    runCatching {
        smartAppCorpSearchInteractor.searchCorpProfiles(filter)
    }.apply {
        this.onSuccess {
            val data = JsonObject().apply {
                // The search result is a pair: first holds phonebook entries and second holds
                // trust-search entries, each serialized by envelopeParser.
                add("corp_phonebook_entries", envelopeParser.toJsonTree(it.first))
                add("trust_search_entries", envelopeParser.toJsonTree(it.second))
            }
            JsonObject().apply {
                addProperty("ref", msg.ref)
                addProperty("status", "success")
                add("data", data)
            }.also(::evaluateJs)
        }
    }.exceptionOrNull()?.let { throwable ->
        Timber.e(throwable)
        // Other exceptions are only logged, so the JS side gets no reply for them; here status
        // sits inside data, unlike the top-level status of the success reply.
        if (throwable is SmartAppCorpSearchException) {
            JsonObject().apply {
                addProperty("ref", msg.ref)
                add("data", JsonObject().apply {
                    addProperty("error_code", throwable.message)
                    addProperty("status", "error")
                })
            }.also(::evaluateJs)
        }
    }
}
