/*
 * Gson-mapped action record whose fields are all nullable. The data field stays an unparsed
 * JsonElement, so later code reads it by type and method.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class JsAction(
        @SerializedName("ref")
        val ref: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("method")
        val method: String?,
        @SerializedName("data")
        val data: JsonElement?,
        @SerializedName("files")
        val files: List<SmartAppFile>?
)
