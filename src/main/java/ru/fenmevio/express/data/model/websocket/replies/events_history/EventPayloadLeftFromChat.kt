/*
 * Carries a left-chat event with the chat ID and the ID list read from "user_huid".
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadLeftFromChat(
	@SerializedName("user_huid") var userHuids: List<String>?,
	@SerializedName("group_chat_id") var chatId: String?
): EventPayload
