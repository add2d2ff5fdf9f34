/*
 * Carries a chat rename event with the new name, the chat ID and the list under "user_huid"; its
 * fields are mutable vars.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadChatNameChanged(
	@SerializedName("user_huid") var userHuids: List<String>?,
	@SerializedName("name") var name: String?,
	@SerializedName("group_chat_id") var chatId: String?
): EventPayload
