/*
 * Gson-mapped sip_cancel event; unlike SipCallingEvent, its call id sits inside a nested payload
 * together with both parties.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class SipCancelEvent(
    @SerializedName("payload")
    val payload: Payload,
) : PhoenixEvent<SipCancelEvent>() {

    override val type: String
        get() = "sip_cancel"

    data class Payload(
        @SerializedName("call_id")
        val callId: String,
        @SerializedName("to")
        val to: String,
        @SerializedName("from")
        val from: String,
    )
}
