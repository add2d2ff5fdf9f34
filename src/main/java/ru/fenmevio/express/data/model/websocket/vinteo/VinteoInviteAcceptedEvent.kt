/*
 * Gson model of an accepted-invite event. Here the SDP is a plain nullable string, not an Sdp
 * object, and only the conference number is non-null.
 */
package ru.fenmevio.express.data.model.websocket.vinteo

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VinteoInviteAcceptedEvent(
        @SerializedName("group_chat_id") val chatId: String?,
        @SerializedName("conference_number") val number: String,
        @SerializedName("sdp") val sdp: String?
): PhoenixEvent<VinteoInviteAcceptedEvent>() {

    override val type: String
        get() = "vinteo_invite_accepted"
}
