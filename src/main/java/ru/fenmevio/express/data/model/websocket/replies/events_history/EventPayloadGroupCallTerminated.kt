/*
 * Carries one optional "user_huid" string for a terminated group call, defaulting to null.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventPayloadGroupCallTerminated (
	@SerializedName("user_huid") val userHuid: String? = null
): EventPayload
