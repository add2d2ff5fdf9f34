/*
 * Gson-mapped websocket event for users who joined a call in a group chat. Unlike the single-user
 * hangup event, its Payload carries a list of huids.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class CallMemberJoined(
  @SerializedName("sync_id") val syncId: String,
  @SerializedName("payload") val payload: Payload,
  @SerializedName("inserted_at") val insertedAt: Date
): PhoenixEvent<CallMemberJoined>() {
  /**
   * Uses the plural "members", unlike call_member_hanged_up.
   */
  override val type: String get() = "call_members_joined"

  data class Payload(
    @SerializedName("user_huids") val userHuids: List<String>,
    @SerializedName("group_chat_id") val groupChatId: String
  )
}
