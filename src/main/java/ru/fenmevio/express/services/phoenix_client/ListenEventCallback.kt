/*
 * Turns one incoming socket envelope into a typed event. The payload is parsed with the client's
 * envelope parser into eventClass, stamped with the client's socket URL and server type, logged,
 * and posted on the event bus. Malformed JSON is logged and dropped, and so is a null parse
 * result.
 */
package ru.fenmevio.express.services.phoenix_client

import com.google.gson.JsonSyntaxException

import ru.fenmevio.express.core_base.utils.EventBus
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent
import ru.fenmevio.express.phoenix.PhoenixEnvelope
import ru.fenmevio.express.phoenix.PhoenixEventCallback

import timber.log.Timber

internal class ListenEventCallback<T>(
        private val client: PhoenixClient,
        private val eventClass: Class<PhoenixEvent<T>>,
        private val subEventName: String?,
        private val eventBus: EventBus<Any>
) : PhoenixEventCallback {
    override fun notify(envelope: PhoenixEnvelope) {
        try {
            val payload = client.envelopeParser
                    .fromJson(envelope.payload.asJsonObject, eventClass)

            if (payload == null) {
                Timber.e("Phoenix payload is null: $envelope")
                return
            }

            // Every event carries the URL and server type of the connection it came from, because
            // all connections post to the same bus.
            payload.socketUrl = client.params.url
            payload.serverType = client.serverType.string

            // subEventName only decorates the log line; it plays no part in parsing or posting.
            val typeMsg = if (subEventName == null) "" else {
                "\":$subEventName\""
            }

            Timber.v("EVENT RECEIVED. Url: ${client.params.url}. Event \"${envelope.event}\"$typeMsg: ${envelope.payload}")

            eventBus.postEvent(payload)
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
        }
    }
}
