/*
 * Nullable call id and audio bitrate; the bitrate's JSON key is camelCase.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallBitrate(
    @SerializedName("call_id")
    val callId: String?,
    @SerializedName("audioBitrate")
    val audioBitrate: Int?
)
