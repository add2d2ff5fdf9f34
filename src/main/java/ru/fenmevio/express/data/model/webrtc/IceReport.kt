/*
 * Gson model pairing an ICE value string with whether it connected.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

data class IceReport (@SerializedName("value") val value: String? = null,
                      @SerializedName("connected") val connected: Boolean)
