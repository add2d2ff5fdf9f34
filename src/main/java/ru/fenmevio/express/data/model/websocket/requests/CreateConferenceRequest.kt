/*
 * Gson payload for creating a conference: a name, a start time, an optional end time, admin and
 * member id lists, and a nested link object.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreateConferenceRequest(
    @SerializedName("name") val name: String,
    @SerializedName("start_at") val startAt: Date,
    @SerializedName("end_at") val endAt: Date?,
    @SerializedName("admins") val admins: List<String>,
    @SerializedName("members") val members: List<String>,
    @SerializedName("link") val linkData: CreateConferenceLinkData
)
