/*
 * Gson reads the user_huids JSON array naming the members who joined the call.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadCallMemberJoined(
        @SerializedName("user_huids")
        val userHuids: List<String>
) : EventPayload
