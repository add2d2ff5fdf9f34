package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

/**
 * The signalling of the outside media servers that the app reaches through the user websocket: the SIP gateway
 * ([SipGateway]), the Vinteo conference server ([VinteoServer]) and the Mind conference server ([MindServer]).
 * Those servers terminate, mix and route media and are not rebuilt here: these stand-ins keep their calls and
 * conferences in memory and answer the app's SDP offers with [MediaServer]'s builders (signalling only, no media flows).
 */
internal class Gateways(private val server: ExpressServer) {
	private val mediaServer = MediaServer { java.net.URI(server.url).port }
	private val sip = SipGateway(server, mediaServer)
	private val vinteo = VinteoServer(server, mediaServer)
	private val mind = MindServer(server, mediaServer)

	/** A push on [socket]'s websocket: the reply ("ok", response) or ("error", {"reason"}). */
	fun handle(socket: UserSocket, event: String, payload: JsonObject): Pair<String, JsonElement> = when {
		event.startsWith("sip_") -> sip.handle(socket, event, payload)
		event.startsWith("vinteo_") -> vinteo.handle(socket, event, payload)
		else -> mind.handle(socket, event, payload)
	}

	/** A closed socket hangs up its calls and leaves its conferences. */
	fun closed(socket: UserSocket) = synchronized(server.lock) {
		sip.closed(socket)
		vinteo.closed(socket)
		mind.closed(socket)
	}

	companion object {
		/** The websocket events served here. */
		val EVENTS = setOf(
			"sip_invite", "sip_accept", "sip_decline", "sip_hangup", "sip_incoming_call_received",
			"vinteo_invite", "vinteo_update", "vinteo_hangup",
			"mind_conference_sudo_join", "mind_conference_leave", "mind_media_state_change", "mind_setup_stream",
		)
	}
}

/**
 * Stands in for the SIP gateway (PBX): a call to a number that is a registered user's phone rings that user's devices
 * (`sip_incoming_call` with the gateway's offer), the callee's accept/decline/hangup and the caller's hangup are passed
 * between the two (`sip_ringing`, `sip_accepted` with the gateway's answer to the caller's offer, `sip_call_answered`,
 * `sip_cancel`, `sip_hangup`); a number no one has is not found. The gateway terminates both legs' media.
 */
internal class SipGateway(private val server: ExpressServer, private val mediaServer: MediaServer) {
	private val calls = LinkedHashMap<String, SipCall>()

	fun handle(socket: UserSocket, event: String, payload: JsonObject): Pair<String, JsonElement> = when (event) {
		"sip_invite" -> invite(socket, payload)
		"sip_incoming_call_received" -> received(socket, payload)
		"sip_accept" -> accept(socket, payload)
		"sip_decline" -> decline(socket, payload)
		else -> hangup(socket, payload)
	}

	/** Calls the number in `uri`: the caller gets the call's id, the user whose phone it is gets the incoming call. */
	private fun invite(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val uri = payload.string("uri") ?: return "error" to obj("reason" to "missing_param")
		val offer = payload["sdp"]?.takeIf { it.isJsonObject }?.asJsonObject?.string("sdp") ?: return "error" to obj("reason" to "missing_param")
		val callee = server.users.values.firstOrNull { sameNumber(it.phone, uri) } ?: return "error" to obj("reason" to "not_found")
		val call = SipCall(UUID.randomUUID().toString(), socket, socket.user.phone, callee, uri, offer)
		calls[call.id] = call
		ExpressServer.log("sip call ${call.id} from ${call.from} to $uri (${callee.huid})")
		val incoming = JsonObject().apply {
			addProperty("sync_id", UUID.randomUUID().toString())
			addProperty("version", 1)
			addProperty("event_type", "sip_incoming_call")
			add("payload", JsonObject().apply {
				addProperty("call_id", call.id)
				addProperty("to", call.to)
				addProperty("from", call.from)
				// The gateway's own leg to the callee: two-way audio, as a phone call has.
				addProperty("offer_sdp", twoWay(mediaServer.subscribeOffer(offer, setOf("audio"))))
				addProperty("from_huid", socket.user.huid)
				addProperty("from_name", socket.user.name)
			})
			addProperty("sender", socket.user.huid)
			addProperty("inserted_at", now())
			add("recipients", JsonArray().apply { add(callee.huid) })
		}
		server.sockets.filter { it !== socket && it.user === callee }.forEach { it.push("sip_incoming_call", incoming) }
		return "ok" to JsonObject().apply { addProperty("call_id", call.id) }
	}

	/** The callee's device got the call: whether it still rings; the caller hears it ring. */
	private fun received(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = calls[payload.string("call_id")]?.takeIf { it.callee === socket.user }
		if (call != null && !call.ringing) {
			call.ringing = true
			call.caller.push("sip_ringing", JsonObject().apply { addProperty("call_id", call.id) })
		}
		return "ok" to JsonObject().apply {
			addProperty("sip_call_active", call != null)
			addProperty("sip_call_answered", call?.answeredBy != null)
		}
	}

	/** The callee answers: the caller gets the gateway's answer to its offer, the callee's other devices stop ringing. */
	private fun accept(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = ringing(socket, payload) ?: return "error" to obj("reason" to "not_found")
		call.answeredBy = socket
		ExpressServer.log("sip call ${call.id} answered by ${socket.user.huid}")
		call.caller.push("sip_accepted", JsonObject().apply {
			addProperty("call_id", call.id)
			add("sdp", JsonObject().apply { addProperty("type", "answer"); addProperty("sdp", answer(mediaServer, call.offer, ::mirror)) })
		})
		val answered = JsonObject().apply { add("payload", call.payload().apply { addProperty("answered_by", socket.user.huid) }) }
		server.sockets.filter { it !== socket && it.user === call.callee }.forEach { it.push("sip_call_answered", answered) }
		return "ok" to JsonObject()
	}

	/** The callee declines: the call ends for the caller and stops ringing on the callee's other devices. */
	private fun decline(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = ringing(socket, payload) ?: return "error" to obj("reason" to "not_found")
		end(call, socket)
		return "ok" to JsonObject()
	}

	private fun hangup(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val call = calls[payload.string("call_id")]?.takeIf { socket === it.caller || socket.user === it.callee }
			?: return "error" to obj("reason" to "not_found")
		end(call, socket)
		return "ok" to JsonObject()
	}

	fun closed(socket: UserSocket) = calls.values.filter { socket === it.caller || socket === it.answeredBy }.forEach { end(it, socket) }

	/** The not yet answered call to this socket's user between the payload's `from` and `to`. */
	private fun ringing(socket: UserSocket, payload: JsonObject) = calls.values.firstOrNull {
		it.callee === socket.user && it.answeredBy == null && it.from == payload.string("from") && it.to == payload.string("to")
	}

	/**
	 * Ends the call from [by]'s side: the caller's side gets `sip_hangup`; the callee's devices get `sip_hangup` for an
	 * answered call (the answering one) and `sip_cancel` for one still ringing.
	 */
	private fun end(call: SipCall, by: UserSocket) {
		calls.remove(call.id)
		ExpressServer.log("sip call ${call.id} ended by ${by.user.huid}")
		val event = JsonObject().apply { add("payload", call.payload()) }
		if (by !== call.caller) call.caller.push("sip_hangup", event)
		val answeredBy = call.answeredBy
		if (answeredBy != null) {
			if (answeredBy !== by) answeredBy.push("sip_hangup", event)
		} else {
			server.sockets.filter { it !== by && it.user === call.callee }.forEach { it.push("sip_cancel", event) }
		}
	}

	private fun SipCall.payload() = JsonObject().apply {
		addProperty("call_id", id)
		addProperty("to", to)
		addProperty("from", from)
	}

	/** The same phone number: the same digits (a SIP uri's user part), or the same last ten (national and international forms). */
	private fun sameNumber(phone: String, uri: String): Boolean {
		val phoneDigits = phone.filter { it.isDigit() }
		val uriDigits = uri.removePrefix("sip:").substringBefore('@').filter { it.isDigit() }
		return phoneDigits.isNotEmpty() && (phoneDigits == uriDigits || (phoneDigits.length >= 10 && uriDigits.length >= 10 && phoneDigits.takeLast(10) == uriDigits.takeLast(10)))
	}
}

/** A SIP call from [caller] (number [from]) to the number [to], which is [callee]'s phone, with the caller's [offer]. */
internal class SipCall(val id: String, val caller: UserSocket, val from: String, val callee: User, val to: String, val offer: String) {
	var ringing = false
	var answeredBy: UserSocket? = null
}

/**
 * Stands in for the Vinteo conference server (an MCU, which mixes its members' media): `vinteo_invite` joins the
 * conference (by number, or by chat) and is answered with `vinteo_invite_accepted` carrying the answer to the member's
 * offer; `vinteo_update` keeps the member's new SDP; `vinteo_hangup` leaves. Members are kept per conference.
 */
internal class VinteoServer(private val server: ExpressServer, private val mediaServer: MediaServer) {
	/** Each conference's members (their sockets) with their SDP, by the conference's number (or chat id). */
	private val conferences = HashMap<String, LinkedHashMap<UserSocket, String>>()

	fun handle(socket: UserSocket, event: String, payload: JsonObject): Pair<String, JsonElement> = when (event) {
		"vinteo_invite" -> invite(socket, payload)
		"vinteo_update" -> {
			val sdp = payload["sdp"]?.takeIf { it.isJsonObject }?.asJsonObject?.string("sdp")
			val members = conferences.values.firstOrNull { socket in it }
			if (members == null || sdp == null) "error" to obj("reason" to "not_found") else {
				members[socket] = sdp
				"ok" to JsonObject()
			}
		}
		else -> {
			val id = payload.string("conference_number") ?: payload.string("group_chat_id")
			conferences[id]?.let { leave(id!!, it, socket) }
			"ok" to JsonObject()
		}
	}

	private fun invite(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val chatId = payload.string("group_chat_id")
		if (chatId != null && socket.chat(chatId) == null) return socket.notFound()
		val id = payload.string("conference_number") ?: chatId ?: return "error" to obj("reason" to "missing_param")
		val offer = payload["sdp"]?.takeIf { it.isJsonObject }?.asJsonObject?.string("sdp") ?: return "error" to obj("reason" to "missing_param")
		// A device is in one conference at a time.
		closed(socket)
		val members = conferences.getOrPut(id) { LinkedHashMap() }
		members[socket] = offer
		ExpressServer.log("vinteo conference $id: ${members.keys.joinToString { it.user.huid }}")
		socket.push("vinteo_invite_accepted", JsonObject().apply {
			addProperty("group_chat_id", chatId)
			addProperty("conference_number", id)
			addProperty("sdp", answer(mediaServer, offer, ::mirror))
		})
		return "ok" to JsonObject()
	}

	private fun leave(id: String, members: LinkedHashMap<UserSocket, String>, socket: UserSocket) {
		members.remove(socket)
		if (members.isEmpty()) conferences.remove(id)
		ExpressServer.log("vinteo conference $id: ${socket.user.huid} left")
	}

	fun closed(socket: UserSocket) = conferences.filterValues { socket in it }.forEach { (id, members) -> leave(id, members, socket) }
}

/**
 * Stands in for the Mind conference server: `mind_conference_sudo_join` makes the user a participant of the
 * conference (by number, or personal link) and gives the session and the stream URLs (under this server) that
 * `mind_setup_stream` then sets up: each setup's offer is answered with `mind_sdp` (a publish received, a
 * subscription sent the conference's mix or a participant's screen). The participants' stream states
 * (`mind_media_state_change`) and their joins and leaves go to the conference's other participants.
 */
internal class MindServer(private val server: ExpressServer, private val mediaServer: MediaServer) {
	private val conferences = HashMap<String, MindConference>()

	fun handle(socket: UserSocket, event: String, payload: JsonObject): Pair<String, JsonElement> = when (event) {
		"mind_conference_sudo_join" -> join(socket, payload)
		"mind_setup_stream" -> setupStream(socket, payload)
		"mind_media_state_change" -> participant(socket, payload.string("session_id"))?.let { (conference, participant) ->
			val type = payload.string("stream_type") ?: "SPEAKER"
			val state = payload.string("media_state") ?: return "error" to obj("reason" to "missing_param")
			mediaState(conference, participant, type, state)
			"ok" to JsonObject()
		} ?: ("error" to obj("reason" to "not_found"))
		else -> {
			participant(socket, payload.string("session_id"))?.let { (conference, participant) -> leave(conference, participant, "LEAVE") }
			"ok" to JsonObject()
		}
	}

	private fun join(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val id = payload.string("conference_number")?.takeIf { it.isNotBlank() } ?: payload.string("personal_link")?.takeIf { it.isNotBlank() }
			?: return "error" to obj("reason" to "mind_conference_sudo_join_error")
		// A device is in one conference at a time: its earlier session is left.
		leaveAll(socket, "LEAVE")
		val conference = conferences.getOrPut(id) { MindConference(id, UUID.randomUUID().toString()) }
		val base = "${server.url}mind/conferences/${conference.sessionId}"
		val participant = MindParticipant(UUID.randomUUID().toString(), UUID.randomUUID().toString(), socket, "$base/participants")
		conference.participants[participant.id] = participant
		ExpressServer.log("mind conference $id: ${socket.user.huid} joins as ${participant.id}")
		val joined = JsonObject().apply { add("participant", participant.json()) }
		conference.others(participant).forEach { it.socket.push("mind_participant_joined", joined) }
		return "ok" to JsonObject().apply {
			addProperty("session_id", participant.sessionId)
			addProperty("conference_session_id", conference.sessionId)
			addProperty("conference_token", server.newToken())
			addProperty("participant_id", participant.id)
			addProperty("publish_url", participant.publishUrl)
			addProperty("screen_publish_url", participant.screenUrl)
			addProperty("subscribe_url", "$base/subscribe")
			addProperty("subscribe_url2", "$base/subscribe2")
			add("participants", JsonArray().apply { conference.participants.values.forEach { add(it.json()) } })
		}
	}

	/** Answers a stream's offer by `mind_sdp`. */
	private fun setupStream(socket: UserSocket, payload: JsonObject): Pair<String, JsonElement> {
		val url = payload.string("stream_url")
		val offer = payload.string("sdp") ?: return "error" to obj("reason" to "missing_param")
		val conference = conferences.values.firstOrNull { conference -> conference.participants.values.any { it.socket === socket } }
			?: return "error" to obj("reason" to "not_found")
		val self = conference.participants.values.first { it.socket === socket }
		val base = "${server.url}mind/conferences/${conference.sessionId}"
		val answer = when (url) {
			self.publishUrl, self.screenUrl -> mediaServer.publishAnswer(offer)
			"$base/subscribe", "$base/subscribe2", in conference.participants.values.map { it.screenUrl.replace("/publish", "/subscribe") } ->
				answer(mediaServer, offer) { if (it == "sendrecv" || it == "recvonly") "sendonly" else "inactive" }
			else -> return "error" to obj("reason" to "not_found")
		}
		socket.push("mind_sdp", JsonObject().apply { addProperty("setup_ref", payload.string("setup_ref")); addProperty("sdp", answer) })
		return "ok" to JsonObject()
	}

	private fun mediaState(conference: MindConference, participant: MindParticipant, type: String, state: String) {
		participant.states[type] = state
		val changed = JsonObject().apply {
			addProperty("media_state", state)
			addProperty("participant_id", participant.id)
			addProperty("participant_type", "USER")
			addProperty("stream_type", type)
		}
		conference.others(participant).forEach { it.socket.push("mind_media_state_changed", changed) }
	}

	private fun leave(conference: MindConference, participant: MindParticipant, reason: String) {
		conference.participants.remove(participant.id)
		ExpressServer.log("mind conference ${conference.id}: ${participant.id} left")
		val left = JsonObject().apply {
			addProperty("leave_reason", reason)
			addProperty("participant_id", participant.id)
			addProperty("participant_type", "USER")
		}
		conference.participants.values.forEach { it.socket.push("mind_participant_left", left) }
		if (conference.participants.isEmpty()) conferences.remove(conference.id)
	}

	/** The conference and participant of this socket's session. */
	private fun participant(socket: UserSocket, sessionId: String?) = conferences.values.firstNotNullOfOrNull { conference ->
		conference.participants.values.firstOrNull { it.sessionId == sessionId && it.socket === socket }?.let { conference to it }
	}

	fun closed(socket: UserSocket) = leaveAll(socket, "DISCONNECT")

	private fun leaveAll(socket: UserSocket, reason: String) = conferences.values.toList().forEach { conference ->
		conference.participants.values.filter { it.socket === socket }.forEach { leave(conference, it, reason) }
	}
}

internal class MindConference(val id: String, val sessionId: String) {
	val participants = LinkedHashMap<String, MindParticipant>()

	fun others(participant: MindParticipant) = participants.values.filter { it !== participant }
}

/** A Mind conference participant (one joined device): its session, its streams' URLs under [base] and their states. */
internal class MindParticipant(val id: String, val sessionId: String, val socket: UserSocket, base: String) {
	val publishUrl = "$base/$id/speaker/publish"
	val screenUrl = "$base/$id/screenshare/publish"
	/** Each stream type's media state (NONE, AUDIO, VIDEO, AUDIO_VIDEO). */
	val states = linkedMapOf("SPEAKER" to "NONE", "SCREENSHARE" to "NONE")

	fun json() = JsonObject().apply {
		addProperty("id", id)
		addProperty("name", socket.user.name ?: socket.user.phone)
		add("streams", JsonArray().apply {
			states.forEach { (type, state) ->
				add(JsonObject().apply {
					addProperty("stream_type", type)
					addProperty("stream_state", state)
					addProperty("stream_subscribe_url", (if (type == "SPEAKER") publishUrl else screenUrl).replace("/publish", "/subscribe"))
				})
			}
		})
	}
}

/** Each m= section's direction in an SDP (sendrecv unless it says). */
private fun directions(sdp: String): List<String> {
	val sections = ArrayList<String>()
	sdp.split("\r\n", "\n").forEach { line ->
		if (line.startsWith("m=")) sections.add("sendrecv")
		else if (line.removePrefix("a=") in DIRECTIONS && sections.isNotEmpty()) sections[sections.size - 1] = line.removePrefix("a=")
	}
	return sections
}

private val DIRECTIONS = setOf("sendrecv", "sendonly", "recvonly", "inactive")

/** The direction that answers an offered one, for a party that sends and receives. */
private fun mirror(offered: String) = when (offered) {
	"sendonly" -> "recvonly"
	"recvonly" -> "sendonly"
	else -> offered
}

/** The two-way form of a [MediaServer] offer: its send-only sections send and receive. */
private fun twoWay(sdp: String) = sdp.replace("\r\na=sendonly\r\n", "\r\na=sendrecv\r\n")

/**
 * [MediaServer]'s answer to [offer] (each section accepted with its first codec) with each accepted section's
 * direction given by [direction] of the offered one.
 */
private fun answer(mediaServer: MediaServer, offer: String, direction: (String) -> String): String {
	val offered = directions(offer)
	var index = -1
	return mediaServer.publishAnswer(offer).split("\r\n").joinToString("\r\n") { line ->
		if (line.startsWith("m=")) index++
		if (line.removePrefix("a=") in DIRECTIONS && index >= 0) "a=" + direction(offered.getOrElse(index) { "sendrecv" }) else line
	}
}
