/*
 * Holds the filters for a calls history query: a from/to date range, a limit, a group chat id and
 * a missed flag. Every field is nullable and defaults to null, so any subset can be set.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

data class VoexCallsHistoryRequest(
    @SerializedName("from")
    val from: Date? = null,
    @SerializedName("to")
    val to: Date? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("group_chat_id")
    val groupChatId: String? = null,
    @SerializedName("missed")
    val missed: Boolean? = null
)
