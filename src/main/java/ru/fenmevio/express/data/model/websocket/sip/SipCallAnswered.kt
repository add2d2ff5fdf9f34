/*
 * Gson-mapped event whose data all sits under a nested payload object: the call id, both parties
 * and who answered, tagged sip_call_answered.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class SipCallAnswered(
    @SerializedName("payload")
    val payload: Payload,
) : PhoenixEvent<SipCallAnswered>() {

    /**
     * This fixed tag has no backing field, so it never appears in the JSON.
     */
    override val type: String
        get() = "sip_call_answered"

    data class Payload(
        @SerializedName("answered_by")
        val answeredBy: String,
        @SerializedName("call_id")
        val callId: String,
        @SerializedName("to")
        val to: String,
        @SerializedName("from")
        val from: String,
    )
}
