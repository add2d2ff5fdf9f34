/*
 * Same user_huids list shape as the joined payload, for members who left.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadCallMemberLeft(
        @SerializedName("user_huids")
        val userHuids: List<String>
) : EventPayload
