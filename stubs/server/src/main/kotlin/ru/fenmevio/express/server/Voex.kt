package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

/**
 * VoEx calls (1-1 and group calls, conference rooms), kept in memory: `voex/start_session` over REST and, on the user
 * websocket, call_new, room_join/room_leave, the call's app events relayed to the room chat's members, the room's
 * publishers (vr_*), the active calls, call info and history, conferences and the missed calls counter.
 * A call's room chat has the call's id. The room's media server answers the publishes' and subscriptions' SDP
 * ([MediaServer], signalling only: no media flows); there are no STUN/TURN servers to hand out.
 */
internal class Voex(private val server: ExpressServer) {
	private val random = SecureRandom()
	internal val calls = LinkedHashMap<String, Call>()
	/** Sessions started without a call id, by their new call id: the call that call_new makes from them. */
	private val sessions = HashMap<String, Session>()
	private val missedCalls = HashMap<String, Int>()
	private val mediaServer = MediaServer { java.net.URI(server.url).port }
	private val lock get() = server.lock

	// ---- REST ----

	/** `api/vN/voex/...` and the messaging service's missed calls counter; [user] is the token's user. */
	fun rest(route: String, user: User?, body: JsonObject): MockResponse {
		if (user == null) return server.error(401, "invalid_token")
		return when (route) {
			"POST voex/start_session" -> startSession(user, body)
			"GET messaging/voex/missed_calls_counter" ->
				server.ok(JsonObject().apply { addProperty("missed_calls_counter", missedCalls[user.huid] ?: 0) })
			else -> server.error(404, "not_found")
		}
	}

	/** A new call's session (no call_id), or the session of a call the user joins (call_id with its offer_secret). */
	private fun startSession(user: User, body: JsonObject): MockResponse {
		val callId = body.string("call_id")
		if (callId == null) {
			val session = Session(UUID.randomUUID().toString(), user.huid, secret())
			sessions[session.callId] = session
			ExpressServer.log("voex session ${session.callId} of ${user.huid}")
			return server.ok(sessionJson(session.callId, session.offerSecret))
		}
		val call = calls[callId]?.takeIf { it.terminatedAt == null } ?: return server.error(404, "call_not_found")
		if (call.offerSecret != body.string("offer_secret")) return server.error(403, "wrong_offer_secret")
		if (user.huid !in members(call)) return server.error(403, "no_permission_for_operation")
		joined(call, user.huid)
		ExpressServer.log("voex ${user.huid} joins call $callId")
		return server.ok(sessionJson(callId, call.offerSecret))
	}

	/** The session: the call, its secret and TURN credentials made for it; no STUN/TURN servers (none here). */
	private fun sessionJson(callId: String, offerSecret: String) = JsonObject().apply {
		addProperty("call_id", callId)
		addProperty("offer_secret", offerSecret)
		addProperty("login", UUID.randomUUID().toString())
		addProperty("password", secret())
		add("stun_server", JsonArray())
		add("turn_server", JsonArray())
	}

	// ---- websocket ----

	/** A push on [socket]'s websocket: the reply ("ok", response) or ("error", {"reason"}). */
	fun handle(socket: UserSocket, event: String, payload: JsonObject): Pair<String, JsonElement> {
		val huid = socket.user.huid
		return when (event) {
			"call_new" -> callNew(socket, payload)
			"app_event" -> appEvent(socket, payload)
			"room_join" -> roomJoin(socket, payload)
			"room_leave" -> call(payload.string("call_id"), huid)?.let { leave(socket, it); ok() } ?: callNotFound()
			"vr_publish" -> vrPublish(socket, payload)
			"vr_unpublish" -> call(payload.string("call_id"), huid)?.let { unpublish(socket, it); ok() } ?: callNotFound()
			"vr_subscribe" -> vrSubscribe(socket, payload)
			"vr_subscribe_sdp_answer" -> vrSubscribeSdpAnswer(socket, payload)
			"vr_mute", "vr_unmute" -> vrMute(socket, payload, event == "vr_unmute")
			"voex_calls" -> "ok" to JsonObject().apply { add("voex_calls", activeCalls(huid)) }
			"voex_call_info" -> call(payload.string("call_id"), huid)
				?.let { "ok" to JsonObject().apply { add("voex_call_info", info(it, huid)) } } ?: callNotFound()
			"voex_calls_history" -> "ok" to JsonObject().apply { add("voex_calls_history", history(huid, payload)) }
			"voex_conferences" -> "ok" to conferences(huid, payload.string("since"))
			"voex_conference_info" -> calls[payload.string("call_id")]?.takeIf { it.conference != null && mayJoin(it, huid) }
				?.let { "ok" to conferenceJson(it) } ?: callNotFound()
			"conference_create" -> conferenceCreate(socket, payload)
			"conference_edit" -> conferenceEdit(socket, payload)
			"conference_delete" -> conferenceDelete(socket, payload)
			"clean_missed_calls_counter" -> {
				missedCalls.remove(huid)
				val cleaned = JsonObject().apply { addProperty("sync_id", UUID.randomUUID().toString()); add("payload", obj("inserted_at" to now())) }
				server.sockets.filter { it !== socket && it.user.huid == huid }.forEach { it.push("clean_missed_calls_counter", cleaned) }
				ok()
			}
			"subscribe_room_participants" -> calls[payload.string("call_id")]?.takeIf { mayJoin(it, huid) }?.let { call ->
				call.subscribers.add(socket)
				"ok" to JsonObject().apply { add("room_participants", strings(call.parts.filterValues { it.inCall }.keys)) }
			} ?: callNotFound()
			"unsubscribe_room_participants" -> {
				calls[payload.string("call_id")]?.subscribers?.remove(socket)
				ok()
			}
			else -> "error" to obj("reason" to "unknown_event")
		}
	}

	/** Drops what a closed socket published. */
	fun closed(socket: UserSocket) = synchronized(lock) {
		calls.values.filter { socket in it.publishers }.forEach { unpublish(socket, it) }
		calls.values.forEach { call -> call.subscribers.remove(socket); call.subscriptions.removeAll { it.socket === socket } }
	}

	/** Makes the call of a started session: its room chat (the call's id) with the members, and the room's key. */
	private fun callNew(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val huid = socket.user.huid
		val session = sessions[payload.string("call_id")]?.takeIf { it.huid == huid && it.offerSecret == payload.string("offer_secret") }
			?: return "error" to obj("reason" to "call_not_found")
		val hostChatId = payload.string("group_chat_id")
		val host = hostChatId?.let { id -> server.chats[id]?.takeIf { huid in it.members } ?: return "error" to obj("reason" to "chat_not_found") }
		val others = payload["members"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: host?.members.orEmpty()
		if (others.any { it !in server.users }) return "error" to obj("reason" to "users_not_found")
		sessions.remove(session.callId)
		val (keyId, keyBody) = roomKey()
		val call = Call(session.callId, "voex_call", hostChatId, huid, session.offerSecret, keyId, keyBody)
		calls[call.id] = call
		val chat = Chat(call.id, "voex_call", host?.name.orEmpty(), null, huid, (listOf(huid) + others).distinct(), false, false)
		server.chats[chat.id] = chat
		joined(call, huid)
		ExpressServer.log("voex call ${call.id} (${payload.string("call_type")}) of ${chat.members.joinToString()}")
		val created = JsonObject().apply { addProperty("sync_id", UUID.randomUUID().toString()); add("payload", socket.run { chat.json() }) }
		// The caller's device too: the app stores the room chat from the event, not from the reply.
		socket.sendToMembers(chat, "chat_created") { created }
		socket.push("chat_created", created)
		return "ok" to JsonObject().apply {
			add("call_new", JsonObject().apply {
				add("chat_created", created)
				add("voex_session", obj("voex_pub_key" to keyBody, "voex_pub_key_id" to keyId))
			})
		}
	}

	/**
	 * An app event (encrypted for the chat's keys, or signed only) relayed to the chat's members' sockets, each with its
	 * own key: to the recipients named, else to all members; the sender's other devices get it too, the sending socket
	 * doesn't. In a call's room chat the call's events also move the call on (answered, hung up, terminated).
	 */
	private fun appEvent(socket: UserSocket, request: JsonObject): Pair<String, JsonElement> {
		val huid = socket.user.huid
		val event = request["app_event"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return "error" to obj("reason" to "missing_param")
		val params = request["params"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
		val chat = server.chats[event.string("group_chat_id")]?.takeIf { huid in it.members } ?: return "error" to obj("reason" to "chat_not_found")
		val keys = event["keys"]?.takeIf { it.isJsonArray }?.asJsonArray
		val insertedAt = now()
		val named = params["recipients"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
		val recipients = when {
			named == null || params["all_chat_participants"]?.asBoolean == true -> chat.members
			params["include_user"]?.asBoolean == true -> named + huid
			else -> named
		}.filter { it in chat.members }.toSet()
		val type = event["payload"]?.takeIf { it.isJsonObject }?.asJsonObject?.string("event_type")
		server.sockets.filter { it !== socket && it.user.huid in recipients }.forEach { recipient ->
			recipient.push("app_event", JsonObject().apply {
				addProperty("sync_id", event.string("sync_id"))
				addProperty("group_chat_id", chat.id)
				addProperty("sender", huid)
				addProperty("sender_key_id", socket.keyId)
				addProperty("sender_conn_type", "rts")
				addProperty("shared", false)
				add("version", event["version"])
				add("payload", event["payload"])
				add("key", keys?.let { recipient.keyOf(it) } ?: JsonNull.INSTANCE)
				addProperty("inserted_at", insertedAt)
				add("signature", event["signature"])
			})
		}
		ExpressServer.log("app_event $type in ${chat.id} from $huid to ${recipients.joinToString()}")
		calls[chat.id]?.takeIf { it.terminatedAt == null }?.let { call ->
			when (type) {
				"call_answer" -> joined(call, huid)
				"call_hangup" -> hungUp(socket, call)
				"call_terminate" -> {
					call.part(huid).apply { if (answeredAt == null && huid != call.creator) status = "declined" }
					terminate(socket, call)
				}
			}
		}
		return "ok" to JsonObject().apply { addProperty("inserted_at", insertedAt) }
	}

	/** Joins the room of a call (by its id, or the active call of a chat): the other members' devices get room_join. */
	private fun roomJoin(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val huid = socket.user.huid
		val call = payload.string("call_id")?.let { calls[it] }
			?: payload.string("group_chat_id")?.let { id -> calls.values.lastOrNull { (it.id == id || it.hostChatId == id) && it.terminatedAt == null } }
			?: return callNotFound()
		if (call.terminatedAt != null) return "error" to obj("reason" to "call_terminated")
		if (!mayJoin(call, huid)) return "error" to obj("reason" to "not_permitted")
		call.conference?.let { conference ->
			val at = Instant.now()
			if (conference.endAt?.let { instant(it) }?.isBefore(at) == true) return "error" to obj("reason" to "conference_already_end")
			if (instant(conference.startAt)?.isAfter(at) == true) return "error" to obj("reason" to "not_started")
		}
		// A user who comes by a conference's link becomes a member of its room chat.
		val chat = server.chats[call.id]
		if (chat != null && huid !in chat.members) {
			server.chats[chat.id] = Chat(chat.id, chat.type, chat.name, chat.avatar, chat.creator, chat.members + huid, chat.sharedHistory, chat.threadsEnabled)
				.also { it.events.addAll(chat.events); it.updatedAt = now() }
		}
		val wasActive = call.parts.values.any { it.inCall }
		joined(call, huid)
		ExpressServer.log("voex $huid joins room ${call.id}")
		val joinEvent = obj("call_id" to call.id, "user_huid" to huid)
		server.chats[call.id]?.let { socket.sendToMembers(it, "room_join") { joinEvent } }
		if (call.conference != null && !wasActive) conferenceEvent(socket, call, "conference_activated")
		return "ok" to obj("call_id" to call.id, "offer_secret" to call.offerSecret)
	}

	/** The user leaves the call's room: its streams are unpublished; a call nobody is left in ends. */
	private fun leave(socket: UserSocket, call: Call) {
		unpublish(socket, call)
		if (call.terminatedAt == null) hungUp(socket, call)
	}

	/**
	 * Publishes the socket's stream to the room: the others get vr_published, the publisher the room's other publishers,
	 * and the reply the media server's answer to its offer. A republish offers its new media to its subscribers.
	 */
	private fun vrPublish(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = call(payload.string("call_id"), socket.user.huid)?.takeIf { it.terminatedAt == null } ?: return callNotFound()
		val media = payload["media"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
		val sdp = payload["sdp"]?.takeIf { it.isJsonObject }?.asJsonObject?.string("sdp").orEmpty()
		val publisher = Publisher(
			call.publishers[socket]?.id ?: UUID.randomUUID().toString(), socket.user.huid,
			media["audio"]?.asBoolean ?: false, media["video"]?.asBoolean ?: false, codec(sdp, "audio"), codec(sdp, "video"), sdp,
		)
		call.publishers[socket] = publisher
		ExpressServer.log("voex ${socket.user.huid} publishes ${publisher.id} in ${call.id}")
		val others = JsonArray().apply { call.publishers.filterKeys { it !== socket }.values.forEach { add(it.json()) } }
		socket.push("publishers_list", JsonObject().apply { addProperty("call_id", call.id); add("publishers", others) })
		val published = JsonObject().apply { addProperty("call_id", call.id); add("publishers", JsonArray().apply { add(publisher.json()) }) }
		server.chats[call.id]?.let { socket.sendToMembers(it, "vr_published") { published } }
		call.subscriptions.filter { it.publisherId == publisher.id }.forEach { subscription ->
			subscription.offer = mediaServer.subscribeOffer(sdp, subscription.kinds)
			subscription.answer = null
			subscription.socket.push("vr_subscribe_sdp_offer", JsonObject().apply {
				addProperty("call_id", call.id)
				addProperty("publisher_id", publisher.id)
				add("sdp", obj("type" to "offer", "sdp" to subscription.offer))
			})
		}
		return "ok" to JsonObject().apply {
			addProperty("call_id", call.id)
			add("sdp", obj("type" to "answer", "sdp" to mediaServer.publishAnswer(sdp)))
		}
	}

	/** A subscription to a publisher of the room: the reply has the media server's offer of its media (offer_audio/offer_video). */
	private fun vrSubscribe(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = call(payload.string("call_id"), socket.user.huid) ?: return callNotFound()
		val params = payload["params"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
		val publisher = call.publishers.values.firstOrNull { it.id == params.string("publisher_id") }
			?: return "error" to obj("reason" to "publisher_not_found")
		val kinds = listOf("audio", "video").filter { params["offer_$it"]?.asBoolean != false }.toSet()
		val subscription = Subscription(socket, publisher.id, kinds, mediaServer.subscribeOffer(publisher.offer, kinds))
		call.subscriptions.removeAll { it.socket === socket && it.publisherId == publisher.id }
		call.subscriptions.add(subscription)
		ExpressServer.log("voex ${socket.user.huid} subscribes to ${publisher.id} in ${call.id}")
		return "ok" to JsonObject().apply {
			addProperty("call_id", call.id)
			addProperty("publisher_id", publisher.id)
			add("sdp", obj("type" to "offer", "sdp" to subscription.offer))
		}
	}

	/** The subscriber's answer to the media server's offer, kept with its subscription. */
	private fun vrSubscribeSdpAnswer(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = call(payload.string("call_id"), socket.user.huid) ?: return callNotFound()
		val subscription = call.subscriptions.firstOrNull { it.socket === socket && it.publisherId == payload.string("publisher_id") }
			?: return "error" to obj("reason" to "subscription_not_found")
		subscription.answer = payload["sdp"]?.takeIf { it.isJsonObject }?.asJsonObject?.string("sdp")
			?: return "error" to obj("reason" to "missing_param")
		ExpressServer.log("voex ${socket.user.huid} answers the offer of ${subscription.publisherId} in ${call.id}")
		return ok()
	}

	/** The socket's stream's audio goes off or on: the room's members get vr_media. */
	private fun vrMute(socket: UserSocket, payload: JsonObject, audio: Boolean): Pair<String, JsonElement> {
		val call = call(payload.string("call_id"), socket.user.huid) ?: return callNotFound()
		val publisher = call.publishers[socket] ?: return "error" to obj("reason" to "publisher_not_found")
		publisher.audio = audio
		val media = JsonObject().apply { addProperty("call_id", call.id); addProperty("publisher_id", publisher.id); addProperty("audio", audio) }
		server.chats[call.id]?.let { socket.sendToMembers(it, "vr_media") { media } }
		return ok()
	}

	private fun unpublish(socket: UserSocket, call: Call) {
		val publisher = call.publishers.remove(socket) ?: return
		call.subscriptions.removeAll { it.publisherId == publisher.id }
		val unpublished = obj("call_id" to call.id, "publisher_id" to publisher.id)
		server.chats[call.id]?.let { socket.sendToMembers(it, "vr_unpublished") { unpublished } }
	}

	/** The user is in the call (answered, or joined its room). */
	private fun joined(call: Call, huid: String) {
		val part = call.part(huid)
		if (part.inCall) return
		part.answeredAt = now()
		part.hangupAt = null
		part.status = "answered"
		if (huid != call.creator && call.answeredAt == null) call.answeredAt = part.answeredAt
		participantStatus(call, huid, "joined")
	}

	/**
	 * The user hangs up (declines if they hadn't answered). A call (not a conference) ends when its creator leaves before
	 * anyone answered, or when at most one member is left in it and nobody else is still being called.
	 */
	private fun hungUp(socket: UserSocket, call: Call) {
		val huid = socket.user.huid
		val part = call.part(huid)
		if (part.inCall) part.hangupAt = now() else if (huid != call.creator && part.status == null) part.status = "declined"
		participantStatus(call, huid, "left")
		val inCall = call.parts.values.count { it.inCall }
		if (call.conference != null) {
			if (inCall == 0) conferenceEvent(socket, call, "conference_deactivated")
			return
		}
		val ringing = members(call).any { it != call.creator && call.parts[it]?.status == null }
		if (huid == call.creator && call.answeredAt == null || inCall == 0 || inCall == 1 && !ringing) terminate(socket, call)
	}

	/** Ends the call: members who never answered missed it; all devices of its members get call_terminate. */
	private fun terminate(socket: UserSocket, call: Call) {
		call.terminatedAt = now()
		call.parts.values.filter { it.inCall }.forEach { it.hangupAt = call.terminatedAt }
		ExpressServer.log("voex call ${call.id} terminated")
		members(call).filter { it != call.creator && call.parts[it]?.status == null }.forEach { huid ->
			call.part(huid).status = "missed"
			missedCalls[huid] = (missedCalls[huid] ?: 0) + 1
			server.sockets.filter { it.user.huid == huid }.forEach { it.push("missed_call", obj("sync_id" to UUID.randomUUID().toString())) }
		}
		call.publishers.clear()
		call.subscriptions.clear()
		val terminated = JsonObject().apply {
			addProperty("sync_id", UUID.randomUUID().toString())
			addProperty("inserted_at", call.terminatedAt)
			addProperty("event_type", "call_terminate")
			addProperty("group_chat_id", call.id)
			addProperty("sender", socket.user.huid)
			addProperty("version", 2)
			add("payload", obj("call_id" to call.id))
		}
		server.chats[call.id]?.let { socket.sendToMembers(it, "call_terminate") { terminated } }
	}

	/** Tells the sockets that follow the room's participants that one joined or left. */
	private fun participantStatus(call: Call, huid: String, status: String) {
		val event = obj("call_id" to call.id, "status" to status, "user_huid" to huid)
		call.subscribers.forEach { it.push("room_participant_status", event) }
	}

	/** The calls going on in the user's chats (conferences while someone is in them), as voex_calls lists them. */
	private fun activeCalls(huid: String) = JsonArray().apply {
		calls.values.filter { call ->
			call.terminatedAt == null && huid in members(call) && (call.conference == null || call.parts.values.any { it.inCall })
		}.forEach { call ->
			add(JsonObject().apply {
				addProperty("call_id", call.id)
				addProperty("call_type", call.type)
				addProperty("group_chat_id", call.hostChatId)
				addProperty("call_group_chat_id", call.id)
				addProperty("offer_secret", call.offerSecret)
				add("voex_key", obj("id" to call.keyId, "body_base64" to call.keyBody))
				addProperty("creator", call.creator)
				addProperty("is_participant", call.parts[huid]?.inCall == true)
			})
		}
	}

	/** The call as the user saw it (voex_call_info, voex_calls_history). */
	private fun info(call: Call, huid: String) = JsonObject().apply {
		val part = call.parts[huid]
		addProperty("call_id", call.id)
		addProperty("inserted_at", call.insertedAt)
		addProperty("call_group_chat_id", call.id)
		add("members", strings(members(call)))
		addProperty("creator", call.creator)
		addProperty("call_created_at", call.insertedAt)
		addProperty("call_answered_at", call.answeredAt)
		addProperty("call_terminated_at", call.terminatedAt)
		addProperty("participant_answered_at", part?.answeredAt)
		addProperty("participant_hangup_at", part?.hangupAt)
		addProperty("participant_status", part?.status)
		// A call made outside a chat (a conference, a call to contacts) is shown by its room chat.
		addProperty("group_chat_id", call.hostChatId ?: call.id)
		addProperty("call_type", call.type)
		add("call_data", JsonNull.INSTANCE)
	}

	/** The user's calls, newest first: from/to (inserted_at), the host chat, missed only; up to limit. */
	private fun history(huid: String, payload: JsonObject): JsonArray {
		val from = payload.string("from")?.let { instant(it) }
		val to = payload.string("to")?.let { instant(it) }
		val chatId = payload.string("group_chat_id")
		val missed = payload["missed"]?.asBoolean == true
		val limit = payload["limit"]?.asInt ?: Int.MAX_VALUE
		return JsonArray().apply {
			calls.values.reversed().filter { call ->
				val at = instant(call.insertedAt)!!
				huid in members(call) && (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to)) &&
					(chatId == null || call.hostChatId == chatId || call.id == chatId) && (!missed || call.parts[huid]?.status == "missed")
			}.take(limit).forEach { add(info(it, huid)) }
		}
	}

	// ---- conferences ----

	/** A conference: a room call with a name, a time, admins, members and a join link; it starts when someone joins it. */
	private fun conferenceCreate(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val huid = socket.user.huid
		val name = payload.string("name") ?: return "error" to obj("reason" to "missing_param")
		val startAt = payload["start_at"]?.takeIf { it.isJsonPrimitive } ?: return "error" to obj("reason" to "missing_param")
		val admins = (listOf(huid) + strings(payload["admins"])).distinct()
		val members = (admins + strings(payload["members"])).distinct()
		if (members.any { it !in server.users }) return "error" to obj("reason" to "users_not_found")
		val link = payload["link"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
		val (keyId, keyBody) = roomKey()
		val call = Call(UUID.randomUUID().toString(), "voex_room", null, huid, secret(), keyId, keyBody)
		val linkId = UUID.randomUUID().toString()
		val serverId = java.net.URI(server.url).host
		call.conference = Conference(
			name, startAt, payload["end_at"]?.takeIf { it.isJsonPrimitive }, admins, link.string("link_type") ?: "public",
			link.string("access_code"), linkId, Base64.getUrlEncoder().withoutPadding().encodeToString("$linkId:$serverId:${call.id}".toByteArray()),
		)
		calls[call.id] = call
		val chat = Chat(call.id, "voex_call", name, null, huid, members, false, false)
		server.chats[chat.id] = chat
		ExpressServer.log("voex conference ${call.id} \"$name\" of ${members.joinToString()}")
		conferenceEvent(socket, call, "conference_created")
		return "ok" to obj("call_id" to call.id, "link" to call.conference!!.link)
	}

	private fun conferenceEdit(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = calls[payload.string("call_id")]?.takeIf { it.conference?.deletedAt == null } ?: return callNotFound()
		val conference = call.conference!!
		if (socket.user.huid !in conference.admins) return "error" to obj("reason" to "no_permission_for_operation")
		val members = (strings(payload["admins"]) + strings(payload["members"])).distinct()
		if (members.any { it !in server.users }) return "error" to obj("reason" to "users_not_found")
		payload.string("name")?.let { conference.name = it }
		payload["start_at"]?.takeIf { it.isJsonPrimitive }?.let { conference.startAt = it }
		conference.endAt = payload["end_at"]?.takeIf { it.isJsonPrimitive }
		conference.admins = strings(payload["admins"]).ifEmpty { conference.admins }
		payload.string("link_type")?.let { conference.linkType = it }
		conference.accessCode = payload.string("access_code")
		conference.updatedAt = now()
		server.chats[call.id]?.let { chat ->
			server.chats[chat.id] = Chat(chat.id, chat.type, conference.name, chat.avatar, chat.creator, members.ifEmpty { chat.members }, chat.sharedHistory, chat.threadsEnabled)
				.also { it.events.addAll(chat.events); it.updatedAt = now() }
		}
		return "ok" to conferenceJson(call).apply {
			remove("call_id")
			remove("publishers_list")
			remove("deleted_at")
		}
	}

	private fun conferenceDelete(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = calls[payload.string("call_id")]?.takeIf { it.conference?.deletedAt == null } ?: return callNotFound()
		if (socket.user.huid !in call.conference!!.admins) return "error" to obj("reason" to "no_permission_for_operation")
		call.conference!!.deletedAt = now()
		call.conference!!.updatedAt = call.conference!!.deletedAt!!
		if (call.terminatedAt == null) terminate(socket, call)
		conferenceEvent(socket, call, "conference_deleted")
		return ok()
	}

	/** The user's conferences (changed since [since] if given). */
	private fun conferences(huid: String, since: String?) = JsonObject().apply {
		addProperty("generated_at", now())
		add("voex_conferences", JsonArray().apply {
			calls.values.filter { it.conference != null && huid in members(it) && (since == null || it.conference!!.updatedAt > since) }
				.forEach { add(conferenceJson(it)) }
		})
	}

	private fun conferenceJson(call: Call) = JsonObject().apply {
		val conference = call.conference!!
		addProperty("call_id", call.id)
		addProperty("name", conference.name)
		add("start_at", conference.startAt)
		add("end_at", conference.endAt ?: JsonNull.INSTANCE)
		add("members", strings(members(call)))
		add("publishers_list", strings(call.publishers.values.map { it.huid }.distinct()))
		add("admins", strings(conference.admins))
		add("link", JsonObject().apply {
			addProperty("access_code", conference.accessCode)
			addProperty("link_id", conference.linkId)
			addProperty("link", conference.link)
			addProperty("link_type", conference.linkType)
		})
		addProperty("deleted_at", conference.deletedAt)
	}

	/** conference_created/activated/deactivated/deleted to the conference's members' devices. */
	private fun conferenceEvent(socket: UserSocket, call: Call, event: String) {
		val conference = call.conference ?: return
		val body = JsonObject().apply {
			addProperty("sync_id", UUID.randomUUID().toString())
			add("payload", JsonObject().apply {
				addProperty("call_id", call.id)
				if (event == "conference_created") {
					addProperty("name", conference.name)
					add("start_at", conference.startAt)
					add("end_at", conference.endAt ?: JsonNull.INSTANCE)
				}
			})
			addProperty("inserted_at", now())
		}
		server.chats[call.id]?.let { socket.sendToMembers(it, event) { body } }
	}

	// ---- helpers ----

	/** The call with this id if the user is a member of its room chat. */
	private fun call(id: String?, huid: String) = calls[id]?.takeIf { huid in members(it) }

	/** A conference is open to its members, and to anyone when its link is public. */
	private fun mayJoin(call: Call, huid: String) = huid in members(call) || call.conference?.linkType == "public"

	private fun members(call: Call) = server.chats[call.id]?.members.orEmpty()

	private fun callNotFound() = "error" to obj("reason" to "call_not_found")

	private fun ok(): Pair<String, JsonElement> = "ok" to JsonObject()

	/** The room's key (X25519, as the app's keys): its id and public half; events are encrypted for it too. */
	private fun roomKey(): Pair<String, String> {
		val encoded = KeyPairGenerator.getInstance("X25519").generateKeyPair().public.encoded
		return UUID.randomUUID().toString() to Base64.getEncoder().encodeToString(encoded.copyOfRange(encoded.size - 32, encoded.size))
	}

	private fun secret() = ByteArray(16).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

	companion object {
		/** The websocket events served here. */
		val EVENTS = setOf(
			"call_new", "app_event", "room_join", "room_leave", "vr_publish", "vr_unpublish", "vr_subscribe",
			"vr_subscribe_sdp_answer", "vr_mute", "vr_unmute", "voex_calls", "voex_call_info", "voex_calls_history",
			"voex_conferences", "voex_conference_info", "conference_create", "conference_edit", "conference_delete",
			"clean_missed_calls_counter", "subscribe_room_participants", "unsubscribe_room_participants",
		)

		private fun strings(element: JsonElement?) = element?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

		private fun strings(values: Collection<String>) = JsonArray().apply { values.forEach { add(it) } }

		/** An ISO 8601 time as the app writes it (with a zone, or UTC without one). */
		private fun instant(element: JsonElement) = instant(element.asString)

		private fun instant(text: String): Instant? = runCatching { OffsetDateTime.parse(text).toInstant() }
			.recoverCatching { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }.getOrNull()

		/** The first codec of an SDP's audio or video section (its first rtpmap), as the app's publishers show it. */
		private fun codec(sdp: String, media: String): String? = sdp.lines().dropWhile { !it.startsWith("m=$media") }.drop(1)
			.takeWhile { !it.startsWith("m=") }.firstOrNull { it.startsWith("a=rtpmap:") }
			?.substringAfter(' ')?.substringBefore('/')?.lowercase()
	}
}

/** A session started for a new call: the call that call_new makes from it. */
internal class Session(val callId: String, val huid: String, val offerSecret: String)

internal class Call(
	val id: String, val type: String, val hostChatId: String?, val creator: String, val offerSecret: String,
	val keyId: String, val keyBody: String,
) {
	val insertedAt = now()
	var answeredAt: String? = null
	var terminatedAt: String? = null
	/** Each member's part in the call, by huid. */
	val parts = LinkedHashMap<String, Part>()
	/** The streams published to the room, by the socket that published them. */
	val publishers = LinkedHashMap<UserSocket, Publisher>()
	/** The sockets that follow the room's participants. */
	val subscribers = HashSet<UserSocket>()
	/** The media server's subscriptions to the room's publishers. */
	val subscriptions = ArrayList<Subscription>()
	var conference: Conference? = null

	fun part(huid: String) = parts.getOrPut(huid) { Part() }
}

/** A member's part in a call: answered, declined or missed, and when they came in and left. */
internal class Part {
	var status: String? = null
	var answeredAt: String? = null
	var hangupAt: String? = null
	val inCall get() = answeredAt != null && hangupAt == null
}

/** A stream published to a room, with the SDP offer it was published with. */
internal class Publisher(
	val id: String, val huid: String, var audio: Boolean, val video: Boolean, val audioCodec: String?, val videoCodec: String?,
	val offer: String,
) {
	fun json() = JsonObject().apply {
		addProperty("id", id)
		addProperty("display", huid)
		addProperty("audio_codec", audioCodec)
		addProperty("video_codec", videoCodec)
		addProperty("audio", audio)
		addProperty("talking", false)
	}
}

/** A socket's subscription to a publisher's stream ([kinds] of its media): the media server's offer and the answer. */
internal class Subscription(val socket: UserSocket, val publisherId: String, val kinds: Set<String>, var offer: String) {
	var answer: String? = null
}

internal class Conference(
	var name: String, var startAt: JsonElement, var endAt: JsonElement?, var admins: List<String>, var linkType: String,
	var accessCode: String?, val linkId: String, val link: String,
) {
	var deletedAt: String? = null
	var updatedAt = now()
}
