/*
 * Gson-mapped command carrying an incoming call's id and both endpoints, all declared as non-null
 * strings.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

data class SipIncomingCallReceivedCommand(
    @SerializedName("call_id") val callId: String,
    @SerializedName("to") val to: String,
    @SerializedName("from") val from: String,
)
