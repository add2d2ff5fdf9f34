/*
 * Gson body with a required disable_web flag and nullable expire_in and burn_in integers, which
 * Gson leaves out by default when null.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class StealthSetRequest(
    @SerializedName("disable_web")
    val disableWeb: Boolean,
    @SerializedName("expire_in")
    val expireIn: Int?,
    @SerializedName("burn_in")
    val burnIn: Int?
)
