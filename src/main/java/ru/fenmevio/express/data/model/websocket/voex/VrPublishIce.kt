/*
 * Gson payload sending one CallIce.Ice entry, tagged with its call id.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrPublishIce(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("ice")
    val ice: CallIce.Ice
)
