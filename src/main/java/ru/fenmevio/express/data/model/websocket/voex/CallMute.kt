/*
 * Gson-mapped payload pairing a call id with a media type string.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallMute(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("media_type")
    val mediaType: String
)
