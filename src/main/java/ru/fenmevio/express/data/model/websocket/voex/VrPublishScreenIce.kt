/*
 * Same fields and JSON keys as VrPublishIce, kept as a distinct Gson type.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrPublishScreenIce(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("ice")
    val ice: CallIce.Ice
)
