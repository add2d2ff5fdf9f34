/*
 * Serves one user's websocket for the stub server. Each incoming frame is parsed, then handled by
 * event name under the server's shared lock. The result goes back as a phx_reply that carries the
 * push's ref. Server events go to the other sockets on the system topic.
 */
package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One user's websocket (`socket/user/websocket?token=..&key_id=..`), Phoenix's JSON frames
 * `{"topic","event","payload","ref"}`: each push gets a `phx_reply` with `{"status","response"}` under its ref;
 * server events go to the members' sockets on the `system` topic. Topics are joined on connect (auto_join).
 */
class UserSocket internal constructor(
	internal val server: ExpressServer,
	internal val user: User,
	/** The id of the public key this device connected with: the key of message_new that it gets. */
	internal val keyId: String?,
) : WebSocketListener() {
	@Volatile
	internal var socket: WebSocket? = null
	private val lock get() = server.lock

	override fun onOpen(webSocket: WebSocket, response: Response) {
		socket = webSocket
		synchronized(lock) { server.sockets.add(this) }
		synchronized(lock) { server.presences.opened(this) }
		ExpressServer.log("socket of ${user.huid} (key $keyId) open")
	}

	override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
		webSocket.close(code, null)
		closed()
	}

	override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed()

	private fun closed() {
		synchronized(lock) { server.sockets.remove(this) }
		synchronized(lock) { server.presences.closed(this) }
		server.voex.closed(this)
		server.gateways.closed(this)
	}

	override fun onMessage(webSocket: WebSocket, text: String) {
		val frame = JsonParser.parseString(text).asJsonObject
		val topic = frame["topic"]?.asString.orEmpty()
		val event = frame["event"]?.asString.orEmpty()
		val payload = frame["payload"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
		if (event != "heartbeat") ExpressServer.log("${user.huid} pushed $event on $topic")
		val (status, response) = try {
			// An exception thrown by a handler gets a phx_reply here, with status error and reason
			// internal_error. In Phoenix, a channel whose handler raises crashes instead, and the
			// client gets phx_error on that topic.
			synchronized(lock) { handle(topic, event, payload) }
		} catch (e: Exception) {
			e.printStackTrace()
			"error" to obj("reason" to "internal_error")
		}
		val reply = JsonObject().apply {
			addProperty("topic", topic)
			addProperty("event", "phx_reply")
			add("payload", JsonObject().apply { addProperty("status", status); add("response", response) })
			add("ref", frame["ref"])
		}
		webSocket.send(reply.toString())
	}

	/** The push's reply: ("ok", response) or ("error", {"reason"}). */
	private fun handle(topic: String, event: String, payload: JsonObject): Pair<String, JsonElement> = when (event) {
		"heartbeat", "phx_join", "phx_leave" -> "ok" to JsonObject()
		"chat_list" -> "ok" to chatList(payload.string("since"))
		"chat_new" -> chatNew(payload)
		"chat_info" -> chat(payload.string("group_chat_id"))
			?.let { "ok" to JsonObject().apply { add("chat_info", it.json()) } } ?: notFound()
		"message_new" -> messageNew(topic, payload)
		"events_history" -> eventsHistory(payload)
		"event_info" -> eventInfo(topic, payload)
		"event_edit" -> eventEdit(payload, "event_edit", "edited_at")
		"event_update" -> eventEdit(payload, "event_update", "updated_at")
		"delete_events" -> deleteEvents(payload)
		"ignore_messages" -> ignoreMessages(payload)
		"message_new_report", "message_mark_read_report" -> messageReport(topic, event, payload)
		"chat_position_report" -> positionReport(topic, payload)
		"clean_badge" -> cleanBadge(payload)
		"event_reports_info" -> eventReportsInfo(payload.string("sync_id"))
		"ack_event" -> "ok" to JsonObject()
		in Voex.EVENTS -> server.voex.handle(this, event, payload)
		in CHAT_EVENTS -> chatEvent(topic, event, payload)
		in THREAD_EVENTS -> threadEvent(topic, event, payload)
		in Gateways.EVENTS -> server.gateways.handle(this, event, payload)
		"pin_message", "unpin_message" -> pinMessage(topic, event, payload)
		"typing", "stop_typing" -> typing(topic, event)
		in Presences.EVENTS -> server.presences.handle(this, event, payload)
		"stealth_set", "stealth_disable", "stealth_screenshot", "stealth_video_recording" -> stealth(topic, event, payload)
		"event_updates_subscribe", "event_updates_unsubscribe" -> eventUpdates(topic)
		"servers_info" -> serversInfo(payload)
		else -> {
			ExpressServer.log("$event is not served")
			"error" to obj("reason" to "not_supported")
		}
	}

	internal fun notFound() = "error" to obj("reason" to "chat_not_found")

	/** The chat with this id if the user is a member. */
	internal fun chat(id: String?) = server.chats[id]?.takeIf { user.huid in it.members }

	private fun chatList(since: String?): JsonObject {
		val list = JsonArray()
		server.chats.values.filter { user.huid in it.members && it.parent == null && (since == null || it.updatedAt > since) }.forEach { list.add(it.json()) }
		return JsonObject().apply { addProperty("generated_at", now()); add("chat_list", list) }
	}

	private fun chatNew(payload: JsonObject): Pair<String, JsonElement> {
		val others = payload["members"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
		val unknown = others.filter { it !in server.users }
		if (unknown.isNotEmpty()) return "error" to obj("reason" to "users_not_found")
		val members = (listOf(user.huid) + others).distinct()
		val type = payload.string("chat_type") ?: "group_chat"
		// A personal chat between the same two users (or a user and a bot) is the one they have.
		val existing = if (type == "chat" || type == "botx") server.chats.values.firstOrNull { it.type == type && it.members.toSet() == members.toSet() } else null
		val chat = existing ?: Chat(
			UUID.randomUUID().toString(), type, payload.string("name").orEmpty(), payload.string("avatar"), user.huid, members,
			payload["shared_history"]?.asBoolean ?: false, payload["threads_enabled"]?.takeIf { !it.isJsonNull }?.asBoolean ?: false,
		).also { server.chats[it.id] = it }
		val syncId = UUID.randomUUID().toString()
		if (existing == null) {
			ExpressServer.log("chat ${chat.id} ($type) of ${members.joinToString()}")
			val created = JsonObject().apply { addProperty("sync_id", syncId); add("payload", chat.json()) }
			sendToMembers(chat, "chat_created") { created }
		}
		return "ok" to JsonObject().apply {
			add("chat_new", JsonObject().apply { addProperty("sync_id", syncId); add("payload", chat.json()) })
		}
	}

	private fun messageNew(topic: String, payload: JsonObject): Pair<String, JsonElement> {
		val chat = chat(payload.string("group_chat_id") ?: topic.removePrefix("groupchat:")) ?: return notFound()
		val keys = payload["keys"]?.takeIf { it.isJsonArray }?.asJsonArray ?: return "error" to obj("reason" to "invalid_keys")
		val syncId = payload.string("sync_id") ?: UUID.randomUUID().toString()
		chat.events.firstOrNull { it.syncId == syncId }?.let { return "ok" to JsonObject().apply { addProperty("inserted_at", it.insertedAt) } }
		val message = ChatEvent(
			syncId, user.huid, keyId, keys, payload["payload"] ?: JsonNull.INSTANCE, payload["signature"] ?: JsonNull.INSTANCE,
			now(), chat.events.size + 1L,
		)
		message.stealth = chat.stealth?.json()
		chat.events.add(message)
		chat.updatedAt = message.insertedAt
		ExpressServer.log("message ${message.syncId} in ${chat.id} from ${user.huid}")
		sendToMembers(chat, "message_new") { socket -> message.json(chat.id, socket.keyOf(keys)) }
		if (chat.parent != null) threadPosted(chat)
		return "ok" to JsonObject().apply { addProperty("inserted_at", message.insertedAt) }
	}

	private fun eventsHistory(payload: JsonObject): Pair<String, JsonElement> {
		val chat = chat(payload.string("group_chat_id")) ?: return notFound()
		val events = visibleEvents(chat)
		val limit = payload["limit"]?.asInt ?: 50
		val from = payload.string("sync_id")?.let { id -> events.indexOfFirst { it.syncId == id } }?.takeIf { it >= 0 }
		val to = payload.string("to_sync_id")?.let { id -> events.indexOfFirst { it.syncId == id } }?.takeIf { it >= 0 }
		val forward = payload.string("direction") == "forward"
		// From (not including) the given event, towards newer or older ones; without one, the newest.
		var range = when {
			from == null -> events.indices
			forward -> (from + 1) until events.size
			else -> 0 until from
		}
		if (to != null) range = if (forward) range.first..minOf(range.last, to) else maxOf(range.first, to)..range.last
		val chosen = range.toList().let { if (forward) it.take(limit) else it.takeLast(limit) }
		val history = JsonArray()
		chosen.forEach { history.add(events[it].json(chat.id, keyOf(events[it].keys)).apply { addProperty("event_type", "message_new") }) }
		return "ok" to JsonObject().apply {
			add("history", history)
			addProperty("generated_at", now())
			addProperty("has_more_events", range.count() > chosen.size)
		}
	}

	/** The events asked for by id: in the chat named (by the payload or a groupchat topic), else in all of the user's chats. */
	private fun eventInfo(topic: String, payload: JsonObject): Pair<String, JsonElement> {
		val chatId = payload.string("group_chat_id") ?: topic.takeIf { it.startsWith("groupchat:") }?.removePrefix("groupchat:")
		val chats = if (chatId != null) listOf(chat(chatId) ?: return notFound()) else server.chats.values.filter { user.huid in it.members }
		val ids = payload["sync_ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.toSet().orEmpty()
		val info = JsonArray()
		chats.forEach { chat ->
			visibleEvents(chat).filter { it.syncId in ids }.forEach { info.add(it.json(chat.id, keyOf(it.keys)).apply { addProperty("event_type", "message_new") }) }
		}
		return "ok" to JsonObject().apply { add("info", info); addProperty("generated_at", now()) }
	}

	/** The key (of a message's keys) for this device: its key id, else the user's newest RTS key. */
	internal fun keyOf(keys: JsonArray): JsonElement {
		val mine = keyId ?: server.keys.lastOrNull { it.huid == user.huid && it.kind == "rts" }?.id
		return keys.firstOrNull { it.isJsonObject && it.asJsonObject.string("key_id") == mine } ?: JsonNull.INSTANCE
	}

	/** Sends [event] to every socket of the chat's members but this one. */
	internal fun sendToMembers(chat: Chat, event: String, payload: (UserSocket) -> JsonObject) {
		server.sockets.filter { it !== this && it.user.huid in chat.members }.forEach { socket -> socket.push(event, payload(socket)) }
	}

	/** Sends a server [event] with [payload] to this socket on the `system` topic. */
	internal fun push(event: String, payload: JsonObject) {
		val frame = JsonObject().apply {
			addProperty("topic", "system")
			addProperty("event", event)
			add("payload", payload)
			// Server pushes carry ref 0 here, whereas Phoenix sends channel pushes and broadcasts
			// with a null ref.
			addProperty("ref", 0)
		}
		socket?.send(frame.toString())
	}

	internal fun Chat.json() = JsonObject().apply {
		addProperty("group_chat_id", id)
		addProperty("members_type", "users")
		addProperty("chat_type", type)
		add("members", JsonArray().apply {
			members.forEach { huid ->
				add(JsonObject().apply {
					addProperty("huid", huid)
					addProperty("user_kind", "user")
					addProperty("conn_type", "rts")
					addProperty("admin", huid in admins)
				})
			}
		})
		addProperty("name", name)
		addProperty("avatar", avatar)
		addProperty("description", description)
		addProperty("creator", creator)
		addProperty("inserted_at", insertedAt)
		addProperty("updated_at", updatedAt)
		addProperty("active", true)
		add("keys", JsonArray().apply {
			members.mapNotNull { huid -> server.keys.lastOrNull { it.huid == huid && it.kind == "rts" }?.id }.forEach { add(it) }
		})
		addProperty("shared_history", sharedHistory)
		addProperty("threads_enabled", threadsEnabled)
		add("chat_settings", settings[user.huid])
		events.lastOrNull()?.let {
			addProperty("last_event_sync_id", it.syncId)
			addProperty("last_event_inserted_at", it.insertedAt)
			addProperty("sorting_sync_id", it.syncId)
			addProperty("sorting_inserted_at", it.insertedAt)
		}
		addPositions(this, this@json)
		addPin(this@json)
		addStealth(this@json)
	}

	internal fun ChatEvent.json(chatId: String, key: JsonElement) = JsonObject().apply {
		addProperty("sync_id", syncId)
		addProperty("group_chat_id", chatId)
		addProperty("sender", sender)
		addProperty("sender_key_id", senderKeyId)
		addProperty("sender_conn_type", "rts")
		server.users[sender]?.profileTs?.let { addProperty("sender_profile_ts", it) }
		add("key", key)
		add("payload", if (deletedAt == null) payload else JsonNull.INSTANCE)
		add("signature", signature)
		addProperty("inserted_at", insertedAt)
		addProperty("edited_at", editedAt)
		addProperty("updated_at", updatedAt)
		addProperty("deleted_at", deletedAt)
		addProperty("version", EVENT_VERSION)
		addProperty("message_counter", counter)
		addProperty("global", false)
		stealth?.let { add("stealth", it) }
		if (server.chats[syncId]?.parent != null) add("meta", JsonObject().apply { addProperty("thread_started", true) })
	}
}

internal class Chat(
	val id: String, val type: String, var name: String, var avatar: String?, val creator: String, var members: List<String>,
	var sharedHistory: Boolean, var threadsEnabled: Boolean,
) {
	val insertedAt = now()
	var updatedAt = insertedAt
	val events = ArrayList<ChatEvent>()
	/** Each member's read and received positions and the events they deleted for themselves, by huid. */
	val reads = HashMap<String, Reads>()
	var description: String? = null
	/** The chat's admins: its creator, and whom admins make so. */
	val admins = hashSetOf(creator)
	/** Each member's own settings of the chat (chat_settings: dnd, hidden, pinned ...), by huid. */
	val settings = HashMap<String, JsonObject>()
	val links = ArrayList<ChatLink>()
	var pin: Pin? = null
	var stealth: Stealth? = null
	/** Of a thread (see threadEvent): its parent chat's id and the users subscribed to it. */
	var parent: String? = null
	val subscribers = LinkedHashSet<String>()
}

internal class ChatEvent(
	val syncId: String, val sender: String, val senderKeyId: String?, val keys: JsonArray, var payload: JsonElement,
	var signature: JsonElement, val insertedAt: String, val counter: Long,
) {
	var editedAt: String? = null
	var updatedAt: String? = null
	var deletedAt: String? = null
	/** The chat's stealth mode when it was sent. */
	var stealth: JsonObject? = null
}
