/*
 * Carries one websocket event as Gson decodes it; all fields except the delivery flag are
 * nullable.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class JsEvent (
        @SerializedName("ref")
        val ref: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("method")
        val method: String?,
        @SerializedName("handler")
        val handler: String?,
        @SerializedName("payload")
        val payload: JsonElement?,
        @SerializedName("files")
        val files: List<SmartAppFile>?,
        @SerializedName("guaranteed_delivery_required")
        val guaranteedDeliveryRequired: Boolean
)
