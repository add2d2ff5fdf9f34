/*
 * Gson-mapped call id and device udid, both nullable, so a JSON key that is absent leaves null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallOfferReceived(
    @SerializedName("call_id")
    val callId: String?,
    @SerializedName("device_udid")
    val deviceUdid: String?
)
