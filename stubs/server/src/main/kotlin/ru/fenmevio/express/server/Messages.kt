package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.UUID

/**
 * A member's place in a chat: how far they read and received its events, and the events they deleted for themselves.
 */
internal class Reads {
	/** The event they read up to (chat_position_report): their own position. */
	var position: ChatEvent? = null
	/** The counter of the chat's last event when they cleaned its badge: nothing up to it counts as unread. */
	var cleaned = 0L
	/** The time of the newest event they read / received (the reports), which the other members see. */
	var readAt: String? = null
	var receivedAt: String? = null
	/** When they reported each event received / read, by the event's id (event_reports_info). */
	val receivedEvents = HashMap<String, String>()
	val readEvents = HashMap<String, String>()
	/** Events deleted for them only (ignore_messages), and all of those up to [ignoredBefore] ("all"). */
	val ignored = HashSet<String>()
	var ignoredBefore: String? = null
}

/** One change of a chat's events as event_changed gives it; [huid]: the only member it concerns. */
internal class Change(val type: String, val at: String, val data: JsonObject, val huid: String? = null) {
	fun json() = JsonObject().apply {
		addProperty("change_type", type)
		addProperty("changed_at", at)
		add("change_data", data)
	}
}

/** The version of the events' format, as message_new and the history give it. */
internal const val EVENT_VERSION = 1

internal fun Chat.readsOf(huid: String) = reads.getOrPut(huid) { Reads() }

/** Whether the member sees this event: not deleted for them alone. */
internal fun Chat.visible(huid: String, event: ChatEvent): Boolean {
	val reads = reads[huid] ?: return true
	return event.syncId !in reads.ignored && reads.ignoredBefore.let { it == null || event.insertedAt > it }
}

/** The user's unread events: from others, not deleted, after their position and their badge's cleaning. */
internal fun Chat.unread(huid: String): Int {
	val from = reads[huid]?.let { maxOf(it.position?.counter ?: 0, it.cleaned) } ?: 0
	return events.count { it.counter > from && it.sender != huid && it.deletedAt == null && visible(huid, it) }
}

/** The chat's events that this socket's user sees. */
internal fun UserSocket.visibleEvents(chat: Chat) = chat.events.filter { chat.visible(user.huid, it) }

/** The user's position and the other members' read and received positions, on a chat's json. */
internal fun UserSocket.addPositions(json: JsonObject, chat: Chat) {
	chat.reads[user.huid]?.position?.let {
		json.addProperty("position_event_sync_id", it.syncId)
		json.addProperty("position_event_inserted_at", it.insertedAt)
	}
	val others = chat.reads.filterKeys { it != user.huid && it in chat.members }.values
	others.mapNotNull { it.readAt }.maxOrNull()?.let { json.addProperty("read_position_at", it) }
	others.mapNotNull { listOfNotNull(it.receivedAt, it.readAt).maxOrNull() }.maxOrNull()?.let { json.addProperty("received_position_at", it) }
}

/** Sends [event] on the `system` topic to the sockets (of any user, this one too) that [to] chooses. */
internal fun UserSocket.sendTo(event: String, payload: JsonObject, to: (UserSocket) -> Boolean) {
	server.sockets.filter(to).forEach { it.push(event, payload) }
}

/** Sends the change (event_changed) to the members' sockets, or to [huid]'s other ones. */
internal fun UserSocket.changed(chat: Chat, change: Change) {
	val event = JsonObject().apply { addProperty("sync_id", UUID.randomUUID().toString()); add("payload", change.json()) }
	if (change.huid == null) sendTo("event_changed", event) { it.user.huid in chat.members }
	else sendTo("event_changed", event) { it !== this && it.user.huid == change.huid }
}

private fun eventNotFound() = "error" to obj("reason" to "event_not_found")

private fun JsonElement?.strings() = this?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

/**
 * event_edit / event_update `{sync_id, payload, signature}`: the sender's new payload (sealed with the event's key) for
 * one of their events; [type] names the change and the reply, [timeKey] its time.
 */
internal fun UserSocket.eventEdit(payload: JsonObject, type: String, timeKey: String): Pair<String, JsonElement> {
	val syncId = payload.string("sync_id")
	val chat = server.chats.values.firstOrNull { user.huid in it.members && it.events.any { event -> event.syncId == syncId } }
		?: return eventNotFound()
	val event = chat.events.first { it.syncId == syncId }.takeIf { it.deletedAt == null } ?: return eventNotFound()
	if (event.sender != user.huid) return "error" to obj("reason" to "no_permission_for_operation")
	val at = now()
	event.payload = payload["payload"] ?: JsonNull.INSTANCE
	event.signature = payload["signature"] ?: JsonNull.INSTANCE
	if (type == "event_edit") event.editedAt = at else event.updatedAt = at
	ExpressServer.log("$type of ${event.syncId} in ${chat.id}")
	changed(chat, Change(type, at, JsonObject().apply { addProperty("sync_id", event.syncId); add("payload", event.payload) }))
	return "ok" to JsonObject().apply {
		add(type, JsonObject().apply { addProperty("sync_id", event.syncId); addProperty(timeKey, at) })
		addProperty("version", EVENT_VERSION)
	}
}

/** delete_events `{group_chat_id, sync_ids}`: the sender's events deleted for everyone; the others come back as errors. */
internal fun UserSocket.deleteEvents(payload: JsonObject): Pair<String, JsonElement> {
	val chat = chat(payload.string("group_chat_id")) ?: return notFound()
	val at = now()
	val deleted = JsonArray()
	val errors = JsonArray()
	payload["sync_ids"].strings().forEach { id ->
		val event = chat.events.firstOrNull { it.syncId == id }
		when {
			event == null || event.deletedAt != null -> errors.add(obj("sync_id" to id, "error" to "event_not_found"))
			event.sender != user.huid -> errors.add(obj("sync_id" to id, "error" to "no_permission_for_operation"))
			else -> {
				event.deletedAt = at
				deleted.add(id)
			}
		}
	}
	ExpressServer.log("deleted $deleted in ${chat.id}")
	if (deleted.size() > 0) changed(chat, Change("delete_events", at, JsonObject().apply { add("sync_ids", deleted) }))
	return "ok" to JsonObject().apply {
		add("delete_events", deleted)
		add("errors", errors)
		addProperty("deleted_at", at)
		addProperty("version", EVENT_VERSION)
	}
}

/** ignore_messages `{group_chat_id, sync_ids}` (ids, or "all" of the chat's events till now): deleted for this user only. */
internal fun UserSocket.ignoreMessages(payload: JsonObject): Pair<String, JsonElement> {
	val chat = chat(payload.string("group_chat_id")) ?: return notFound()
	val reads = chat.readsOf(user.huid)
	val at = now()
	val data = JsonObject().apply { addProperty("group_chat_id", chat.id) }
	if (payload["sync_ids"]?.isJsonArray == true) {
		val ids = payload["sync_ids"].strings().filter { id -> chat.events.any { it.syncId == id } }
		reads.ignored.addAll(ids)
		data.add("sync_ids", JsonArray().apply { ids.forEach { add(it) } })
		data.add("last_ignore_messages_at", JsonNull.INSTANCE)
	} else {
		reads.ignoredBefore = at
		data.addProperty("sync_ids", "all")
		data.addProperty("last_ignore_messages_at", at)
	}
	changed(chat, Change("ignore_messages", at, data, user.huid))
	return "ok" to JsonObject()
}

/**
 * message_new_report (delivered) / message_mark_read_report (read) `{group_chat_id, payload: {sync_id: [..], from}}`:
 * passed on to each sender of those events with theirs; the reporter's received or read time moves on, and a new
 * received time goes to the other members (received_position).
 */
internal fun UserSocket.messageReport(topic: String, event: String, payload: JsonObject): Pair<String, JsonElement> {
	val chat = chat(payload.string("group_chat_id") ?: topic.removePrefix("groupchat:")) ?: return notFound()
	val ids = payload["payload"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("sync_id").strings().toSet()
	val events = chat.events.filter { it.syncId in ids && it.sender != user.huid }
	events.groupBy { it.sender }.forEach { (sender, own) ->
		val report = JsonObject().apply {
			addProperty("group_chat_id", chat.id)
			add("payload", JsonObject().apply {
				add("sync_id", JsonArray().apply { own.forEach { add(it.syncId) } })
				addProperty("from", user.huid)
			})
			addProperty("sync_id", UUID.randomUUID().toString())
		}
		sendTo(event, report) { it.user.huid == sender }
	}
	val newest = events.maxOfOrNull { it.insertedAt } ?: return "ok" to JsonObject()
	val reads = chat.readsOf(user.huid)
	val reported = if (event == "message_mark_read_report") reads.readEvents else reads.receivedEvents
	val at = now()
	events.forEach { reported.putIfAbsent(it.syncId, at) }
	if (event == "message_mark_read_report") {
		if (reads.readAt.let { it == null || newest > it }) reads.readAt = newest
	} else if (reads.receivedAt.let { it == null || newest > it }) {
		reads.receivedAt = newest
		val received = JsonObject().apply {
			addProperty("sync_id", UUID.randomUUID().toString())
			addProperty("group_chat_id", chat.id)
			add("payload", JsonObject().apply { addProperty("received_position_at", newest) })
		}
		sendTo("received_position", received) { it.user.huid in chat.members && it.user.huid != user.huid }
	}
	return "ok" to JsonObject()
}

/**
 * chat_position_report `{group_chat_id, position_event_sync_id, clean_badge, clean_missed_calls}`: the user read up to
 * that event. Their other devices get the position (chat_position_report), the other sockets of the chat's members the
 * read time (read_position); with clean_badge the badge is cleaned too.
 */
internal fun UserSocket.positionReport(topic: String, payload: JsonObject): Pair<String, JsonElement> {
	val chat = chat(payload.string("group_chat_id") ?: topic.removePrefix("groupchat:")) ?: return notFound()
	val event = chat.events.firstOrNull { it.syncId == payload.string("position_event_sync_id") } ?: return eventNotFound()
	val reads = chat.readsOf(user.huid)
	if (reads.position.let { it == null || event.counter > it.counter }) reads.position = event
	if (reads.readAt.let { it == null || event.insertedAt > it }) reads.readAt = event.insertedAt
	val position = reads.position!!
	val report = JsonObject().apply {
		add("payload", JsonObject().apply {
			addProperty("position_event_sync_id", position.syncId)
			addProperty("position_event_inserted_at", position.insertedAt)
		})
		addProperty("sync_id", UUID.randomUUID().toString())
		addProperty("group_chat_id", chat.id)
		addProperty("sender", user.huid)
		addProperty("inserted_at", now())
	}
	sendTo("chat_position_report", report) { it !== this && it.user.huid == user.huid }
	val read = JsonObject().apply {
		addProperty("sync_id", UUID.randomUUID().toString())
		addProperty("group_chat_id", chat.id)
		addProperty("sender", user.huid)
		add("payload", JsonObject().apply { addProperty("read_position_at", reads.readAt) })
	}
	sendToMembers(chat, "read_position") { read }
	if (payload["clean_badge"]?.asBoolean == true) clean(chat, payload["clean_missed_calls"]?.takeIf { !it.isJsonNull }?.asBoolean)
	return "ok" to JsonObject()
}

/** clean_badge `{group_chat_id, clean_missed_calls}`: nothing in the chat is unread for the user any more. */
internal fun UserSocket.cleanBadge(payload: JsonObject): Pair<String, JsonElement> {
	val chat = chat(payload.string("group_chat_id")) ?: return notFound()
	clean(chat, payload["clean_missed_calls"]?.takeIf { !it.isJsonNull }?.asBoolean)
	return "ok" to JsonObject()
}

/** Cleans the user's badge of the chat and tells their other devices (clean_badge). */
private fun UserSocket.clean(chat: Chat, cleanMissedCalls: Boolean?) {
	chat.readsOf(user.huid).cleaned = chat.events.lastOrNull()?.counter ?: 0
	val cleaned = JsonObject().apply {
		addProperty("sync_id", UUID.randomUUID().toString())
		add("payload", JsonObject().apply {
			addProperty("group_chat_id", chat.id)
			addProperty("cleaned_at", now())
			addProperty("clean_missed_calls", cleanMissedCalls)
		})
	}
	sendTo("clean_badge", cleaned) { it !== this && it.user.huid == user.huid }
}

/**
 * messaging `chats/get_unread_counters` (`{group_chat_ids}`, else all of the user's chats): unread events per chat.
 * Mentions are inside the sealed payloads, which the server can't read, so none are counted.
 */
internal fun ExpressServer.unreadCounters(user: User, body: JsonObject): JsonObject {
	val asked = body["group_chat_ids"]?.takeIf { it.isJsonArray }?.strings()?.toSet()
	val counters = JsonArray()
	chats.values.filter { user.huid in it.members && (asked == null || it.id in asked) }.forEach { chat ->
		counters.add(JsonObject().apply {
			addProperty("group_chat_id", chat.id)
			addProperty("unread_messages", chat.unread(user.huid))
			addProperty("unread_mentions_messages", 0)
		})
	}
	return JsonObject().apply { add("unread_counters", counters) }
}

/** event_reports_info `{sync_id}`: whom the event was sent to, and who reported it received and read, when. */
internal fun UserSocket.eventReportsInfo(syncId: String?): Pair<String, JsonElement> {
	val chat = server.chats.values.firstOrNull { user.huid in it.members && it.events.any { event -> event.syncId == syncId } }
		?: return eventNotFound()
	val event = chat.events.first { it.syncId == syncId }
	val others = chat.members.filter { it != event.sender }
	fun reports(key: String, at: (Reads) -> String?) = JsonArray().apply {
		others.forEach { huid ->
			chat.reads[huid]?.let(at)?.let { add(JsonObject().apply { addProperty("user_huid", huid); addProperty(key, it) }) }
		}
	}
	return "ok" to JsonObject().apply {
		add("event_reports_info", JsonObject().apply {
			addProperty("sync_id", event.syncId)
			add("sent_to", JsonArray().apply { others.forEach { add(it) } })
			// a read event was received too
			add("received_by", reports("received_at") { it.receivedEvents[event.syncId] ?: it.readEvents[event.syncId] })
			add("read_by", reports("read_at") { it.readEvents[event.syncId] })
		})
	}
}
