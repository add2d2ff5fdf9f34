/*
 * Gson-mapped event carrying only a top-level call id, tagged with the fixed type sip_calling.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class SipCallingEvent(
    @SerializedName("call_id")
    val callId: String,
) : PhoenixEvent<SipCallingEvent>() {
    override val type: String
        get() = "sip_calling"
}
