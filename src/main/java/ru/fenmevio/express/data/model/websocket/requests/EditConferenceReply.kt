/*
 * Gson payload with the same fields and JSON keys as CreateConferenceRequest, but its nested
 * "link" object is EditConferenceReplyLinkData.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EditConferenceReply(
    @SerializedName("name") val name: String,
    @SerializedName("start_at") val startAt: Date,
    @SerializedName("end_at") val endAt: Date?,
    @SerializedName("admins") val admins: List<String>,
    @SerializedName("members") val members: List<String>,
    @SerializedName("link") val linkData: EditConferenceReplyLinkData
)
