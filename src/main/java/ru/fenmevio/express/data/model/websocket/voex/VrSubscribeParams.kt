/*
 * Holds the fields of a subscription request for one publisher, and Gson maps each property to a
 * snake_case JSON key, such as publisherId to "publisher_id".
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrSubscribeParams(
    @SerializedName("publisher_id") val publisherId: String,
    @SerializedName("close_pc") val closePc: Boolean,
    @SerializedName("audio") val audio: Boolean,
    @SerializedName("video") val video: Boolean,
    @SerializedName("offer_audio") val offerAudio: Boolean,
    @SerializedName("offer_video") val offerVideo: Boolean,
    @SerializedName("substream") val substream: Int?
)
