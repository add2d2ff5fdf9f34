/*
 * Carries a chat's new description and ID; both default to null, so it can be built with no
 * arguments.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadChatDescriptionChanged(
	@SerializedName("description") val description: String? = null,
	@SerializedName("group_chat_id") val chatId: String? = null
): EventPayload
