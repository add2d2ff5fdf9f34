/*
 * Gson-mapped reply holding two flags: whether the SIP call is active and whether it was answered.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

data class SipIncomingCallReceivedCommandReply(
    @SerializedName("sip_call_active") val sipCallActive: Boolean,
    @SerializedName("sip_call_answered") val sipCallAnswered: Boolean
)
