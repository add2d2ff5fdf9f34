/*
 * Gson model of a hangup: nullable call id, offer sender and hangup sender, plus a non-nullable
 * Long duration.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallHangup(
    @SerializedName("call_id")
    val callId: String?,
    @SerializedName("call_offer_sender")
    val callOfferSender: String?,
    @SerializedName("call_hangup_sender")
    val callHangupSender: String?,
    @SerializedName("duration")
    val duration: Long
)
