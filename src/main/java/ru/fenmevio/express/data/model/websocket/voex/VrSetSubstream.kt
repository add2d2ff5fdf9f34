/*
 * Request that names a call and a publisher, with the substream number nested under params as the
 * JSON expects.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrSetSubstream(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publisher_id") val publisherId: String,
    @SerializedName("params") val params: Params
) {
    data class Params(
        @SerializedName("substream") val substream: Int
    )
}
