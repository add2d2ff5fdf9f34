/*
 * Event reporting that a conference session ended, with the reason text the server sends. Its type
 * key is "mind_conference_session_finished".
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class MindConferenceSessionFinished(
    @SerializedName("reason") val reason: String
): PhoenixEvent<MindConferenceSessionFinished>() {
    override val type: String
        get() = "mind_conference_session_finished"
}
