/*
 * Carries a kick-on-logout event with the chat ID and the ID list under "user_huid".
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadKickedByCtsLogout(
	@SerializedName("user_huid") var userHuids: List<String>?,
	@SerializedName("group_chat_id") var chatId: String?
): EventPayload
