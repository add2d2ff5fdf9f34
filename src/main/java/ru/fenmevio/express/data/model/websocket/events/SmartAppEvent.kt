package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Событие для работы со SmartApp
 */
data class SmartAppEvent(
    @SerializedName("ref")
    val ref: String?,
    @SerializedName("smartapp_id")
    val smartappId: String,
    @SerializedName("smartapp_api_version")
    val smartappApiVersion: Int,
    @SerializedName("group_chat_id")
    val groupChatId: String? = null,
    @SerializedName("bot_id")
    val botId: String,
    @SerializedName("data")
    val data: JsonElement,
    @SerializedName("files")
    val files: List<SmartAppFile>? = emptyList(),
    @SerializedName("async_files")
    val asyncFiles: List<SmartAppFile>? = null,
    @SerializedName("opts")
    val opts: Any = Any()
)
