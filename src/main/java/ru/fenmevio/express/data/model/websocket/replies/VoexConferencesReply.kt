/*
 * Gson-mapped reply holding a list of conference info records and an optional generation timestamp
 * string.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.voex.VoexConferenceInfo

data class VoexConferencesReply(
    @SerializedName("generated_at") val generatedAt: String?,
    @SerializedName("voex_conferences") val voexConferences: List<VoexConferenceInfo>
)
