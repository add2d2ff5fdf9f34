/*
 * Wraps a new-message event whose content stays a non-null encrypted string.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

data class EventPayloadMessageNew(
	var encryptedPayload: String
): EventPayload
