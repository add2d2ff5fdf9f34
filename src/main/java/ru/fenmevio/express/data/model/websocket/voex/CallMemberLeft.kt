/*
 * Gson-mapped websocket event listing users who left a call: sync id and insertion time wrap a
 * nested Payload holding the userHuids and their group chat id.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent
import java.util.Date

data class CallMemberLeft(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("inserted_at")
    val insertedAt: Date
) : PhoenixEvent<CallMemberLeft>() {
    /**
     * Constant "call_members_left" tag, the same for every instance whatever the JSON holds.
     */
    override val type: String
        get() = "call_members_left"

    data class Payload(
        @SerializedName("user_huids")
        val userHuids: List<String>,
        @SerializedName("group_chat_id")
        val groupChatId: String
    )
}
