package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Users' presence: online while one of their sockets is open, offline when the last one closes. A socket subscribes to
 * the members of a chat (subscribe_chat_presences `{group_chat_id}`, one chat at a time, adding up) and to contacts
 * (subscribe_contacts_presences `{user_huids}`, the whole list each time); unsubscribe_presences ends both. A
 * subscription gets the users' statuses at once (users_status_list) and each change after (user_status).
 */
internal class Presences(private val server: ExpressServer) {
	private val started = now()
	/** The users announced online. */
	private val online = HashSet<String>()
	/** When each user last came online or went offline. */
	private val changedAt = HashMap<String, String>()
	private val subscriptions = HashMap<UserSocket, Subscription>()

	private class Subscription {
		val chats = HashSet<String>()
		var contacts = emptySet<String>()
	}

	fun handle(socket: UserSocket, event: String, payload: JsonObject): Pair<String, JsonElement> {
		when (event) {
			"subscribe_chat_presences" -> {
				val chat = socket.chat(payload.string("group_chat_id")) ?: return socket.notFound()
				subscriptions.getOrPut(socket) { Subscription() }.chats.add(chat.id)
				statusList(socket, chat.members.filter { it != socket.user.huid })
			}
			"subscribe_contacts_presences" -> {
				val huids = payload["user_huids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty().filter { it in server.users }
				subscriptions.getOrPut(socket) { Subscription() }.contacts = huids.toSet()
				statusList(socket, huids)
			}
			else -> subscriptions.remove(socket)
		}
		return "ok" to JsonObject()
	}

	/** A socket opened: its user is online if they weren't. */
	fun opened(socket: UserSocket) {
		if (online.add(socket.user.huid)) changed(socket.user.huid)
	}

	/** A socket closed: its subscriptions end, and its user is offline if it was their last one. */
	fun closed(socket: UserSocket) {
		subscriptions.remove(socket)
		val huid = socket.user.huid
		if (server.sockets.none { it.user.huid == huid } && online.remove(huid)) changed(huid)
	}

	private fun changed(huid: String) {
		changedAt[huid] = now()
		val status = status(huid)
		ExpressServer.log("$huid is ${status.string("status")}")
		subscriptions.filter { (socket, subscription) -> socket.user.huid != huid && covers(subscription, huid) }.keys.forEach {
			it.push("user_status", status)
		}
	}

	private fun covers(subscription: Subscription, huid: String) =
		huid in subscription.contacts || subscription.chats.any { id -> server.chats[id]?.members?.contains(huid) == true }

	private fun status(huid: String) = JsonObject().apply {
		addProperty("user_huid", huid)
		addProperty("status", if (huid in online) "online" else "offline")
		addProperty("status_changed", changedAt[huid] ?: started)
	}

	private fun statusList(socket: UserSocket, huids: List<String>) =
		socket.push("users_status_list", JsonObject().apply { add("users_status_list", JsonArray().apply { huids.distinct().forEach { add(status(it)) } }) })

	companion object {
		val EVENTS = setOf("subscribe_chat_presences", "subscribe_contacts_presences", "unsubscribe_presences")
	}
}

/** typing / stop_typing (no payload) on the chat's topic: passed to the members' other sockets as `{group_chat_id, user_huid}`. */
internal fun UserSocket.typing(topic: String, event: String): Pair<String, JsonElement> {
	val chat = chat(topic.removePrefix("groupchat:")) ?: return notFound()
	val typing = JsonObject().apply {
		addProperty("group_chat_id", chat.id)
		addProperty("user_huid", user.huid)
	}
	sendToMembers(chat, event) { typing }
	return "ok" to JsonObject()
}
