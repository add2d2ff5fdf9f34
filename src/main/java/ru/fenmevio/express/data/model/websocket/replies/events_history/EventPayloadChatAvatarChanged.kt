/*
 * Carries a chat avatar change event, where the JSON key "user_huid" holds a list of IDs.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadChatAvatarChanged(
	@SerializedName("user_huid") val userHuids: List<String>?,
	@SerializedName("group_chat_id") val chatId: String?
): EventPayload
