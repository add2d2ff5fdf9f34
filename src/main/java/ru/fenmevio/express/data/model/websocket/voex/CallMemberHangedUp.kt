/*
 * Gson-mapped websocket event saying one user left a call in a group chat. The nested Payload
 * holds that user's huid and the chat id, and the type reports call_member_hanged_up.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class CallMemberHangedUp(
  @SerializedName("sync_id") val syncId: String,
  @SerializedName("payload") val payload: Payload,
  @SerializedName("inserted_at") val insertedAt: Date
): PhoenixEvent<CallMemberHangedUp>() {
  override val type: String get() = "call_member_hanged_up"

  data class Payload(
    @SerializedName("user_huid") val userHuid: String,
    @SerializedName("group_chat_id") val groupChatId: String
  )
}
