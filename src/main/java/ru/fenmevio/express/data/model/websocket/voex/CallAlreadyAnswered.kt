/*
 * Gson model naming a call and the requesting device's udid; both fields nullable.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallAlreadyAnswered(
    @SerializedName("call_id")
    val callId: String?,
    @SerializedName("request_device_udid")
    val requestDeviceUdid: String?
)
