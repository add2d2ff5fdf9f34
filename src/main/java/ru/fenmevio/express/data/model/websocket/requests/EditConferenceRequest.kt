/*
 * Gson payload editing the conference identified by call_id; it has no nested link object and
 * instead carries link_type (required here) and a nullable access_code at top level.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EditConferenceRequest(
    @SerializedName("call_id") val callId: String,
    @SerializedName("name") val name: String,
    @SerializedName("start_at") val startAt: Date,
    @SerializedName("end_at") val endAt: Date?,
    @SerializedName("admins") val admins: List<String>,
    @SerializedName("members") val members: List<String>,
    @SerializedName("link_type") val linkType: String,
    @SerializedName("access_code") val accessCode: String?
)
