/*
 * Message naming the conference session to leave by its "session_id".
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

data class MindConferenceLeave(
    @SerializedName("session_id") val sessionId: String,
)
