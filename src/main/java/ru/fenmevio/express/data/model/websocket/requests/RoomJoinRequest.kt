/*
 * Both ids default to null, so a caller can fill either one; by default Gson leaves null fields
 * out.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class RoomJoinRequest(
    @SerializedName("call_id")
    val callId: String? = null,
    @SerializedName("group_chat_id")
    val groupChatId: String? = null
)
