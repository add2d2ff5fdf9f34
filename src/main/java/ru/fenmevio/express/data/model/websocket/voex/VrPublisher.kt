/*
 * One publisher entry in the published events, as Gson reads it. Either codec may be null, while
 * audio and talking are plain flags.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrPublisher(
    @SerializedName("id") val id: String,
    @SerializedName("display") val display: String,
    @SerializedName("audio_codec") val audioCodec: String?,
    @SerializedName("video_codec") val videoCodec: String?,
    @SerializedName("audio") val audio: Boolean,
    @SerializedName("talking") val talking: Boolean
)
