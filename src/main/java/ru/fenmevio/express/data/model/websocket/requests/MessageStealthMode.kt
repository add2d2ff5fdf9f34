/*
 * Holds message stealth settings: nullable burn_in and expire_in Ints, plus a required disable_web
 * flag.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class MessageStealthMode (
    @SerializedName("burn_in") val burnIn: Int?,
    @SerializedName("expire_in") val expireIn: Int?,
    @SerializedName("disable_web") val disableWeb: Boolean
)
