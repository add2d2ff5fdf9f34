/*
 * ICE candidate for one publisher within a call, sent under the keys call_id, publisher_id and
 * ice.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrSubscribeIce(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publisher_id") val publisherId: String,
    @SerializedName("ice") val ice: CallIce.Ice
)
