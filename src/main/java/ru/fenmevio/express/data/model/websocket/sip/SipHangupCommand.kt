/*
 * Gson-mapped hangup command with call id, from and to; every field is nullable, and Gson skips
 * null fields by default when serializing.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

data class SipHangupCommand(
    @SerializedName("call_id") val callId: String?,
    @SerializedName("from") val callFrom: String?,
    @SerializedName("to") val callTo: String?,
)
