package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * Threads (API 9): a thread is a chat of type `thread` whose id is the sync id of the message it was started from
 * (thread_new `{sync_id}` on the parent chat's topic, in a chat with threads enabled), with the parent chat's members,
 * who write in it as in any chat (its topic `groupchat:<thread id>`). It is not on the chat list: the app reads the
 * threads by thread_list `{group_chat_id?, since?}`, thread_info `{thread_id}` (also the messaging service's
 * `chats/threads/<id>`); a user is subscribed to a thread (its `active`) when starting it, writing in it or by
 * thread_subscribe / thread_join (thread_unsubscribe / thread_leave take it back), which their sockets get as
 * thread_subscribed / thread_unsubscribed; thread_subscribers lists them. Its start sends the parent's members the
 * message's event_meta change (thread_started, as the history marks it), and a message in a thread its comment count
 * (thread_counter_updated). threads_enable / threads_disable turn a chat's threads on and off.
 */
internal val THREAD_EVENTS = setOf(
	"thread_new", "thread_list", "thread_info", "thread_subscribe", "thread_unsubscribe", "thread_join", "thread_leave",
	"thread_subscribers", "threads_enable", "threads_disable",
)

/** A push of [THREAD_EVENTS]: the reply ("ok", response) or ("error", {"reason"}). */
internal fun UserSocket.threadEvent(topic: String, event: String, payload: JsonObject): Pair<String, JsonElement> {
	val topicChat = topic.takeIf { it.startsWith("groupchat:") }?.removePrefix("groupchat:")
	return when (event) {
		"thread_new" -> threadNew(chat(payload.string("group_chat_id") ?: topicChat) ?: return notFound(), payload.string("sync_id"))
		"thread_list" -> "ok" to JsonObject().apply {
			addProperty("generated_at", now())
			add("thread_list", JsonArray().apply {
				val since = payload.string("since")
				threads().filter { (payload.string("group_chat_id") ?: it.parent) == it.parent && (since == null || it.updatedAt > since) }
					.forEach { add(threadJson(it)) }
			})
		}
		"thread_info" -> thread(payload.string("thread_id"))?.let { "ok" to JsonObject().apply { add("thread_info", threadJson(it)) } } ?: notFound()
		"thread_subscribers" -> thread(payload.string("thread_id"))?.let { thread ->
			"ok" to JsonObject().apply { add("thread_subscribers", JsonArray().apply { thread.subscribers.forEach { add(it) } }) }
		} ?: notFound()
		"thread_subscribe", "thread_join", "thread_unsubscribe", "thread_leave" -> thread(payload.string("thread_id"))?.let { thread ->
			subscribe(thread, event == "thread_subscribe" || event == "thread_join")
			"ok" to JsonObject()
		} ?: notFound()
		else -> {
			val chat = chat(payload.string("group_chat_id") ?: topicChat) ?: return notFound()
			if (user.huid !in chat.admins) return "error" to obj("reason" to "no_permission_for_operation")
			chat.threadsEnabled = event == "threads_enable"
			chat.updatedAt = now()
			ExpressServer.log("threads of ${chat.id}: ${chat.threadsEnabled}")
			val updated = JsonObject().apply { addProperty("group_chat_id", chat.id) }
			sendTo("chat_updated", updated) { it.user.huid in chat.members }
			"ok" to JsonObject()
		}
	}
}

/** The thread of the message [syncId] of [parent]: made on first asking, its starter subscribed. */
private fun UserSocket.threadNew(parent: Chat, syncId: String?): Pair<String, JsonElement> {
	if (!parent.threadsEnabled) return "error" to obj("reason" to "threads_not_supported")
	val message = parent.events.firstOrNull { it.syncId == syncId && it.deletedAt == null } ?: return "error" to obj("reason" to "event_not_found")
	val thread = server.chats[message.syncId]?.takeIf { it.parent == parent.id }
		?: Chat(message.syncId, "thread", parent.name, null, user.huid, parent.members, parent.sharedHistory, false).also {
			it.parent = parent.id
			server.chats[it.id] = it
			ExpressServer.log("thread ${it.id} in ${parent.id} by ${user.huid}")
			val meta = JsonObject().apply { addProperty("thread_started", true) }
			changed(parent, Change("event_meta", now(), JsonObject().apply { addProperty("sync_id", message.syncId); add("meta", meta) }))
		}
	subscribe(thread, true)
	return "ok" to JsonObject().apply { add("thread_new", threadJson(thread)) }
}

/** The user's threads: those of chats they are a member of, with the members the parent chat has now. */
private fun UserSocket.threads() = server.chats.values.filter { it.parent != null }.onEach { thread ->
	server.chats[thread.parent]?.let { thread.members = it.members }
}.filter { user.huid in it.members }

private fun UserSocket.thread(id: String?) = threads().firstOrNull { it.id == id }

/** Subscribes the user to [thread] (or takes it back): their sockets get thread_subscribed / thread_unsubscribed. */
private fun UserSocket.subscribe(thread: Chat, on: Boolean) {
	if (if (on) !thread.subscribers.add(user.huid) else !thread.subscribers.remove(user.huid)) return
	thread.updatedAt = now()
	val event = JsonObject().apply {
		addProperty("group_chat_id", thread.id)
		add("payload", JsonObject().apply { addProperty("thread_id", thread.id) })
	}
	sendTo(if (on) "thread_subscribed" else "thread_unsubscribed", event) { it.user === user }
}

/** After a message in [thread]: its writer is subscribed, and the parent's members get its comment count. */
internal fun UserSocket.threadPosted(thread: Chat) {
	subscribe(thread, true)
	val counter = JsonObject().apply {
		add("thread_counter", JsonArray().apply {
			add(JsonObject().apply { addProperty("thread_id", thread.id); addProperty("counter", thread.events.count { it.deletedAt == null }) })
		})
	}
	sendTo("thread_counter_updated", counter) { it.user.huid in thread.members }
}

/** A thread as the app reads it (ThreadItem). */
private fun UserSocket.threadJson(thread: Chat) = JsonObject().apply {
	addProperty("thread_id", thread.id)
	addProperty("group_chat_id", thread.parent)
	add("keys", JsonArray().apply {
		thread.members.mapNotNull { huid -> server.keys.lastOrNull { it.huid == huid && it.kind == "rts" }?.id }.forEach { add(it) }
	})
	addProperty("active", user.huid in thread.subscribers)
	addProperty("inserted_at", thread.insertedAt)
	addProperty("updated_at", thread.updatedAt)
	addProperty("counter", thread.events.count { it.deletedAt == null })
	add("chat_settings", thread.settings[user.huid])
	thread.events.lastOrNull()?.let {
		addProperty("last_event_sync_id", it.syncId)
		addProperty("last_event_inserted_at", it.insertedAt)
		addProperty("sorting_sync_id", it.syncId)
		addProperty("sorting_inserted_at", it.insertedAt)
	}
	addPositions(this, thread)
}

/** The messaging service's `chats/threads/<id>`: the thread's info, for the token's [user]. */
internal fun ExpressServer.threadInfo(user: User?, id: String): MockResponse {
	user ?: return error(401, "invalid_token")
	val socket = UserSocket(this, user, null)
	val thread = with(socket) { thread(id) } ?: return error(404, "thread_not_found")
	return ok(JsonObject().apply { addProperty("generated_at", now()); add("thread_info", with(socket) { threadJson(thread) }) })
}
