/*
 * Gson reads a single user_huid string, unlike the list-valued member events.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadCallMemberHangedUp(
        @SerializedName("user_huid")
        val userHuid: String
) : EventPayload
