/*
 * Gson-mapped flags telling whether a call carries audio and video.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallMedia(
  @SerializedName("audio") val isAudio: Boolean,
  @SerializedName("video") val isVideo: Boolean
)
