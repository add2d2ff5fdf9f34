/*
 * Models a smart app reply event for the websocket layer, carrying an arbitrary JSON payload in
 * data and attachments as SmartAppFile lists.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * files and asyncFiles default to null, but opts defaults to a fresh Any instance rather than
 * null.
 */
data class SmartAppReplyEvent(
    @SerializedName("ref")
    val ref: String?,
    @SerializedName("smartapp_id")
    val smartappId: String?,
    @SerializedName("smartapp_api_version")
    val smartappApiVersion: Int,
    @SerializedName("bot_id")
    val botId: String?,
    @SerializedName("data")
    val data: JsonElement?,
    @SerializedName("files")
    val files: List<SmartAppFile>? = null,
    @SerializedName("async_files")
    val asyncFiles: List<SmartAppFile>? = null,
    @SerializedName("opts")
    val opts: Any? = Any()
)
