/*
 * Gson-mapped model of a websocket call hangup event, carrying the chat, sender, device, version
 * and a CallHangup payload. Its type is the fixed string call_hangup, passed through the
 * PhoenixEvent base.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class CallHangupEvent(
  @SerializedName("sync_id") val syncId: String,
  @SerializedName("inserted_at") val insertedAt: Date,
  @SerializedName("event_type") val eventType: String,
  @SerializedName("group_chat_id") val groupChatId: String,
  @SerializedName("sender") val sender: String,
  @SerializedName("sender_udid") val senderUdid: String,
  @SerializedName("version") val version: Int,
  @SerializedName("payload") val payload: CallHangup
): PhoenixEvent<CallHangupEvent>() {
  /**
   * Computed on each access and never read from the JSON.
   */
  override val type: String get() = "call_hangup"
}
