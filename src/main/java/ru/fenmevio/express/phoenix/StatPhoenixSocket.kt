/*
 * A PhoenixSocket that also feeds a TrafficCounter and otherwise keeps the parent's behaviour.
 * Each parsed incoming message adds its event name and the UTF-8 byte size of the raw text. Each
 * outgoing envelope adds its event name and byte size after the send, whatever the send returned.
 */
package ru.fenmevio.express.phoenix

import com.google.gson.Gson
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter

class StatPhoenixSocket(
    delegate: SocketDelegate,
    params: PhoenixParams,
    callback: PhoenixCallback,
    eventsCallbacks: Map<PhoenixEventType, PhoenixEventCallback>,
    gson: Gson,
    private val trafficCounter: TrafficCounter
) : PhoenixSocket(
    delegate,
    params,
    callback,
    eventsCallbacks,
    gson
) {
    override fun parseTextEnvelope(response: String): PhoenixEnvelope {
        return super.parseTextEnvelope(response).apply {
            trafficCounter.addIncomingEventData(this.event, response.toByteArray().size)
        }
    }

    override fun send(envelope: PhoenixEnvelope): Boolean {
        val successfullySend = super.send(envelope)
        // The size is taken from the bytes of envelope.toString().
        trafficCounter.addOutgoingEventData(envelope.event, envelope.toString().toByteArray().size)
        return successfullySend
    }
}
