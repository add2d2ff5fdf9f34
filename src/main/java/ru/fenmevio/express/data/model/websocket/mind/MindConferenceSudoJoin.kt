/*
 * Conference join request. The passcode and personal link have default values, so callers may
 * supply only the conference number.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

data class MindConferenceSudoJoin(
    @SerializedName("conference_number") val conferenceNumber: String,
    @SerializedName("passcode") val passcode: String = "",
    @SerializedName("personal_link") val personalLink: String? = null
)
