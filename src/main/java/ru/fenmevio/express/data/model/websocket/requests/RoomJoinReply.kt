/*
 * Gson body pairing a call_id with an offer_secret; both are declared as non-nullable strings.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class RoomJoinReply(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("offer_secret")
    val offerSecret: String
)
