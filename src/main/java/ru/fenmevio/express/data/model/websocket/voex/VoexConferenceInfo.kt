/*
 * Describes a conference read from JSON by Gson, with a VoexConferenceLink nested under the link
 * key.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * When built in code, startAt defaults to Date(1), one millisecond past the epoch; members, admins
 * and link have no defaults.
 */
data class VoexConferenceInfo(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("start_at")
    val startAt: Date = Date(1),
    @SerializedName("end_at")
    val endAt: Date? = null,
    @SerializedName("members")
    var members: List<String>,
    @SerializedName("publishers_list")
    var publishers: List<String>? = null,
    @SerializedName("admins")
    var admins: List<String>,
    @SerializedName("link")
    var link: VoexConferenceLink,
    @SerializedName("deleted_at")
    val deletedAt: String? = null,
)
