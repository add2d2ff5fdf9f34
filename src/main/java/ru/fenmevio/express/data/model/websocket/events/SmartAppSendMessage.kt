/*
 * Holds a smart app message body with optional meta, mapped to JSON keys body and meta.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class SmartAppSendMessage(
    @SerializedName("body")
    val body: String,
    @SerializedName("meta")
    val meta: SmartAppSendMessageMeta? = null
)
