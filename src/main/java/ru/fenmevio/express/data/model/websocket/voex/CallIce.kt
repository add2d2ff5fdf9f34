/*
 * Gson-mapped ICE candidate message for a call: an optional Ice entry with candidate, SDP line
 * index and mid, plus the call id.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallIce(
  @SerializedName("ice") val ice: Ice?,
  @SerializedName("call_id") val callId: String?
) {
  data class Ice(
    @SerializedName("candidate") val candidate: String?,
    @SerializedName("sdpMLineIndex") val sdpMLineIndex: Int,
    @SerializedName("sdpMid") val sdpMid: String?
  )
}
