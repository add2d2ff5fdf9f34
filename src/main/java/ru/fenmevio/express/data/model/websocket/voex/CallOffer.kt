/*
 * Gson-mapped call offer payload: the call id, its sender and an offer secret, with media that may
 * be null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallOffer(
    @SerializedName("media")
    val media: CallMedia?,
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("call_offer_sender")
    val callOfferSender: String,
    @SerializedName("offer_secret")
    val offerSecret: String
)
