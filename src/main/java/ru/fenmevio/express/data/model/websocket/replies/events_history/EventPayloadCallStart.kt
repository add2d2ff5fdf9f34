/*
 * Holds a call-start event payload with the group chat ID and call ID, both nullable JSON fields.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadCallStart(
	@SerializedName("call_group_chat_id") val callGroupChatId: String?,
	@SerializedName("call_id") val callId: String?
): EventPayload
