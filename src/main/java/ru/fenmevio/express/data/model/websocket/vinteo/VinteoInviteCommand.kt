/*
 * Gson model of an invite command holding a chat id, a conference number, this package's Sdp
 * object, and audio and video flags.
 */
package ru.fenmevio.express.data.model.websocket.vinteo

import com.google.gson.annotations.SerializedName

data class VinteoInviteCommand(
        @SerializedName("group_chat_id") val groupChatId: String?,
        @SerializedName("conference_number") val number: String?,
        @SerializedName("sdp") val sdp: Sdp,
        @SerializedName("audio") val audio: Boolean,
        @SerializedName("video") val video: Boolean
)
