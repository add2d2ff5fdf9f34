/*
 * Gson model of an event carrying only a call id, with its type fixed to sip_ringing.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class SipRingingEvent(@SerializedName("call_id") val callId: String): PhoenixEvent<SipRingingEvent>() {
    override val type: String
        get() = "sip_ringing"
}
