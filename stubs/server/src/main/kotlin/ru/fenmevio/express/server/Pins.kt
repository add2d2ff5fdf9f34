package ru.fenmevio.express.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

/** A chat's pinned message: the event, who pinned it and when. */
internal class Pin(val syncId: String, val by: String, val at: String)

/**
 * pin_message `{sync_id}` / unpin_message (no payload) on the chat's topic: the chat's pinned message set or taken
 * away, as the app allows it: in a channel only its admin (the creator) pins and unpins; in a group chat a member who
 * isn't its admin pins only while nothing is pinned and unpins only their own pin; in a personal chat both may. All
 * the members' sockets (this one too: the app takes its pin from the event) get message_pinned / message_unpinned.
 */
internal fun UserSocket.pinMessage(topic: String, event: String, payload: JsonObject): Pair<String, JsonElement> {
	val chat = chat(topic.removePrefix("groupchat:")) ?: return notFound()
	val admin = chat.type == "chat" || chat.creator == user.huid
	val current = chat.pin
	val at = now()
	val change = if (event == "pin_message") {
		val target = chat.events.firstOrNull { it.syncId == payload.string("sync_id") && it.deletedAt == null && chat.visible(user.huid, it) }
			?: return "error" to obj("reason" to "event_not_found")
		if (!admin && (chat.type == "channel" || current != null)) return noPermission()
		chat.pin = Pin(target.syncId, user.huid, at)
		JsonObject().apply { addProperty("sync_id", target.syncId); addProperty("user_huid", user.huid); addProperty("pinned_at", at) }
	} else {
		current ?: return "ok" to JsonObject()
		if (!admin && (chat.type == "channel" || current.by != user.huid)) return noPermission()
		chat.pin = null
		JsonObject().apply { addProperty("sync_id", current.syncId); addProperty("user_huid", user.huid); addProperty("unpinned_at", at) }
	}
	val name = if (event == "pin_message") "message_pinned" else "message_unpinned"
	ExpressServer.log("$name ${change.string("sync_id")} in ${chat.id} by ${user.huid}")
	val sent = JsonObject().apply {
		addProperty("sync_id", UUID.randomUUID().toString())
		add("payload", change)
		addProperty("group_chat_id", chat.id)
		addProperty("sender", user.huid)
		addProperty("inserted_at", at)
	}
	sendTo(name, sent) { it.user.huid in chat.members }
	return "ok" to JsonObject()
}

private fun noPermission() = "error" to obj("reason" to "no_permission_for_operation")

/** The chat's pinned message on its json (chat_list, chat_info). */
internal fun JsonObject.addPin(chat: Chat) {
	val pin = chat.pin ?: return
	addProperty("message_pinned_sync_id", pin.syncId)
	addProperty("message_pinned_at", pin.at)
	addProperty("message_pinned_by", pin.by)
}
