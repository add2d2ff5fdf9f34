package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.util.Base64
import java.util.UUID

/**
 * Chat management on the user websocket: members and admins (chat_add_user, chat_remove_user, chat_add_admin,
 * chat_remove_admin, chat_leave), the chat's name, description and avatar (chat_info_update), shared history, each
 * member's own settings (chat_settings_set, hide/unhide, pin/unpin, chat_delete) and join links (chat_links_gen,
 * chat_info_by_link, chat_join_by_link). Changes go to the members' sockets as the events the app reads:
 * added_to_chat / deleted_from_chat / left_from_chat / user_joined_to_chat / admin_added_to_chat, chat_name_changed /
 * chat_description_changed / chat_avatar_changed, chat_settings_changed, chat_created to new members and chat_updated
 * (the app reloads the chat's info) to the others. Only admins (the creator, and whom admins make so) manage a chat;
 * in a call's chat anyone may add members. The corporate server's open chats (see [Catalog]) are listed to its users
 * (open_chats_list), who join them (chat_join).
 */
internal val CHAT_EVENTS = setOf(
	"chat_add_user", "chat_remove_user", "chat_add_admin", "chat_remove_admin", "chat_info_update", "chat_leave",
	"enable_shared_history", "disable_shared_history", "chat_settings_set", "hide_chat", "unhide_chat", "pin_chat",
	"unpin_chat", "chat_delete", "chat_links_gen", "chat_info_by_link", "chat_join_by_link", "chat_join",
	"open_chats_list", "open_chat_info",
)

/** A chat's join link: who it admits (its type, the users it names) until when, with which access code. */
internal class ChatLink(
	val id: String, val link: String, val type: String, val expiresAt: Instant?, val accessCode: String?, val userHuids: List<String>?,
)

/** A push of [CHAT_EVENTS]: the reply ("ok", response) or ("error", {"reason"}). */
internal fun UserSocket.chatEvent(topic: String, event: String, payload: JsonObject): Pair<String, JsonElement> {
	if (event == "open_chats_list") return "ok" to server.catalog.openChats(user, payload.string("since"))
	if (event == "chat_info_by_link") return linked(payload).let { (chat, reason) ->
		if (chat == null) fail(reason!!) else "ok" to JsonObject().apply { add("chat_info_by_link", chat.json()) }
	}
	if (event == "chat_join_by_link") return joinByLink(payload)
	if (event == "chat_join") return server.catalog.openChat(user, payload.string("group_chat_id"))
		?.let { "ok" to JsonObject().apply { add("chat_join", join(it, "from the catalogue")) } } ?: notFound()
	// A chat of the catalogue's info: not served.
	if (event == "open_chat_info") return notFound()
	val chat = chat(payload.string("group_chat_id") ?: topic.takeIf { it.startsWith("groupchat:") }?.removePrefix("groupchat:"))
		?: return notFound()
	val huids = payload["user_huid"].strings()
	return when (event) {
		"chat_add_user" -> addUsers(chat, huids)
		"chat_remove_user" -> removeUser(chat, payload.string("user_huid"))
		"chat_add_admin", "chat_remove_admin" -> setAdmins(chat, huids, event == "chat_add_admin")
		"chat_info_update" -> infoUpdate(chat, payload["info"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject())
		"chat_leave" -> leave(chat)
		"enable_shared_history", "disable_shared_history" -> admin(chat) {
			chat.sharedHistory = event == "enable_shared_history"
			updated(chat, chat.members)
		}
		"chat_settings_set" -> {
			val settings = payload["settings"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
			setSettings(chat, settings.entrySet().filter { !it.value.isJsonNull }.map { it.key to it.value })
		}
		"hide_chat" -> setSettings(chat, listOf("hidden" to JsonPrimitive(true), "hidden_at" to JsonPrimitive(now())))
		"unhide_chat" -> setSettings(chat, listOf("hidden" to JsonPrimitive(false)))
		"pin_chat" -> setSettings(chat, listOf("pinned" to JsonPrimitive(true), "pinned_at" to (payload["pinned_at"]?.takeIf { !it.isJsonNull } ?: JsonPrimitive(now()))))
		"unpin_chat" -> setSettings(chat, listOf("pinned" to JsonPrimitive(false), "pinned_at" to JsonNull.INSTANCE))
		"chat_delete" -> delete(chat)
		"chat_links_gen" -> linksGen(chat, payload)
		else -> "error" to obj("reason" to "unknown_event")
	}
}

/** messaging `chats/open_chats_list` `{chat_ids}` (asked of servers of API 8 on): those of the catalogue's open chats. */
internal fun ExpressServer.openChats(user: User?, body: JsonObject) =
	if (user == null) error(401, "invalid_token") else ok(catalog.openChats(user, null, body["chat_ids"].strings()))

private fun fail(reason: String) = "error" to obj("reason" to reason)

private fun JsonElement?.strings() = when {
	this == null || isJsonNull -> emptyList()
	isJsonArray -> asJsonArray.map { it.asString }
	else -> listOf(asString)
}

private fun strings(values: Collection<String>) = JsonArray().apply { values.forEach { add(it) } }

/** Runs [change] if the user is an admin of the chat; its reply is "ok". */
private fun UserSocket.admin(chat: Chat, change: () -> Unit): Pair<String, JsonElement> {
	if (user.huid !in chat.admins) return fail("no_permission_for_operation")
	change()
	return "ok" to JsonObject()
}

/** Sends [event] to the sockets of [huids] (this one too), its payload made for each socket. */
private fun UserSocket.notify(huids: Collection<String>, event: String, payload: (UserSocket) -> JsonObject) {
	server.sockets.filter { it.user.huid in huids }.forEach { it.push(event, payload(it)) }
}

/** A change of the chat's members (added_to_chat ...): whom it concerns, who made it, when. */
private fun UserSocket.membersEvent(chat: Chat, huids: List<String>) = JsonObject().apply {
	addProperty("sync_id", UUID.randomUUID().toString())
	addProperty("sender", user.huid)
	addProperty("inserted_at", now())
	addProperty("group_chat_id", chat.id)
	add("payload", JsonObject().apply { add("user_huid", strings(huids)); addProperty("group_chat_id", chat.id) })
}

/** The chat changed: [huids]' sockets get chat_updated (the chat as each sees it) and reload it. */
private fun UserSocket.updated(chat: Chat, huids: Collection<String>) {
	chat.updatedAt = now()
	val syncId = UUID.randomUUID().toString()
	notify(huids, "chat_updated") { socket -> JsonObject().apply { addProperty("sync_id", syncId); add("payload", with(socket) { chat.json() }) } }
}

/** New members: the chat's history before now is theirs only if the chat shares it. */
private fun joined(chat: Chat, huids: List<String>) {
	chat.members = chat.members + huids
	if (!chat.sharedHistory) huids.forEach { chat.readsOf(it).ignoredBefore = now() }
}

/** chat_add_user `{group_chat_id, user_huid: [..]}`: they become members (an admin adds them; anyone in a call's chat). */
private fun UserSocket.addUsers(chat: Chat, huids: List<String>): Pair<String, JsonElement> {
	if (user.huid !in chat.admins && chat.type != "voex_call") return fail("no_permission_for_operation")
	if (huids.any { it !in server.users }) return fail("users_not_found")
	val added = huids.distinct().filter { it !in chat.members }
	if (added.isEmpty()) return "ok" to JsonObject()
	val others = chat.members
	joined(chat, added)
	ExpressServer.log("${added.joinToString()} added to ${chat.id} by ${user.huid}")
	updated(chat, others)
	val syncId = UUID.randomUUID().toString()
	notify(added, "chat_created") { socket -> JsonObject().apply { addProperty("sync_id", syncId); add("payload", with(socket) { chat.json() }) } }
	val event = membersEvent(chat, added)
	notify(chat.members, "added_to_chat") { event }
	return "ok" to JsonObject()
}

/** chat_remove_user `{group_chat_id, user_huid}`: an admin takes a member out of the chat. */
private fun UserSocket.removeUser(chat: Chat, huid: String?): Pair<String, JsonElement> {
	if (user.huid !in chat.admins) return fail("no_permission_for_operation")
	if (huid == null || huid !in chat.members) return fail("users_not_found")
	val event = membersEvent(chat, listOf(huid))
	val before = chat.members
	chat.members = chat.members - huid
	chat.admins.remove(huid)
	ExpressServer.log("$huid removed from ${chat.id} by ${user.huid}")
	notify(before, "deleted_from_chat") { event }
	updated(chat, chat.members)
	return "ok" to JsonObject()
}

/** chat_leave `{group_chat_id}`: the user leaves the chat. */
private fun UserSocket.leave(chat: Chat): Pair<String, JsonElement> {
	val event = membersEvent(chat, listOf(user.huid))
	val before = chat.members
	chat.members = chat.members - user.huid
	chat.admins.remove(user.huid)
	ExpressServer.log("${user.huid} left ${chat.id}")
	notify(before, "left_from_chat") { event }
	updated(chat, chat.members)
	return "ok" to JsonObject()
}

/** chat_add_admin / chat_remove_admin `{group_chat_id, user_huid: [..]}`: an admin makes members admins, or no more. */
private fun UserSocket.setAdmins(chat: Chat, huids: List<String>, admin: Boolean): Pair<String, JsonElement> {
	if (user.huid !in chat.admins) return fail("no_permission_for_operation")
	if (huids.any { it !in chat.members }) return fail("users_not_found")
	if (admin) chat.admins.addAll(huids) else chat.admins.removeAll(huids.toSet())
	ExpressServer.log("${huids.joinToString()} ${if (admin) "made" else "no more"} admins of ${chat.id}")
	if (admin) membersEvent(chat, huids).let { event -> notify(chat.members, "admin_added_to_chat") { event } }
	updated(chat, chat.members)
	return "ok" to JsonObject()
}

/**
 * chat_info_update `{group_chat_id, info: {name, description, avatar}}`: an admin changes what is given (the avatar as
 * the app sends it, a base64 image or its data URI, is kept and served as a file); each change goes to the members.
 */
private fun UserSocket.infoUpdate(chat: Chat, info: JsonObject): Pair<String, JsonElement> {
	if (user.huid !in chat.admins) return fail("no_permission_for_operation")
	fun changed(event: String, payload: JsonObject) {
		val body = JsonObject().apply {
			addProperty("sync_id", UUID.randomUUID().toString())
			addProperty("group_chat_id", chat.id)
			addProperty("sender", user.huid)
			addProperty("inserted_at", now())
			add("payload", payload)
		}
		notify(chat.members, event) { body }
	}
	info.string("name")?.let { name ->
		chat.name = name
		changed("chat_name_changed", JsonObject().apply { add("user_huid", strings(listOf(user.huid))); addProperty("name", name) })
	}
	if (info.has("description")) {
		chat.description = info.string("description")
		changed("chat_description_changed", JsonObject().apply { addProperty("description", chat.description) })
	}
	info.string("avatar")?.let { avatar ->
		val bytes = runCatching { Base64.getMimeDecoder().decode(avatar.substringAfter(',')) }.getOrNull() ?: return fail("group_chat_params_invalid")
		val id = UUID.randomUUID().toString()
		server.avatars[id] = bytes
		// a path on the server: the app puts its host before a chat's avatar
		chat.avatar = "files/avatars/$id"
		changed("chat_avatar_changed", JsonObject().apply { add("user_huid", strings(listOf(user.huid))) })
	}
	ExpressServer.log("info of ${chat.id} changed by ${user.huid}")
	updated(chat, chat.members)
	return "ok" to JsonObject()
}

/** The user's own settings of the chat change ([changes]); their devices get chat_settings_changed. */
private fun UserSocket.setSettings(chat: Chat, changes: List<Pair<String, JsonElement>>): Pair<String, JsonElement> {
	val settings = chat.settings.getOrPut(user.huid) { JsonObject() }
	changes.forEach { (key, value) -> settings.add(key, value) }
	val event = JsonObject().apply {
		addProperty("sync_id", UUID.randomUUID().toString())
		addProperty("group_chat_id", chat.id)
		add("payload", JsonObject().apply { addProperty("group_chat_id", chat.id); add("settings", settings.deepCopy()) })
	}
	notify(listOf(user.huid), "chat_settings_changed") { event }
	return "ok" to JsonObject()
}

/** chat_delete `{group_chat_id}`: the chat is deleted for the user: hidden, its events till now gone for them. */
private fun UserSocket.delete(chat: Chat): Pair<String, JsonElement> {
	val at = now()
	chat.readsOf(user.huid).ignoredBefore = at
	ExpressServer.log("${chat.id} deleted for ${user.huid}")
	return setSettings(chat, listOf("hidden" to JsonPrimitive(true), "hidden_at" to JsonPrimitive(at), "last_ignore_messages_at" to JsonPrimitive(at)))
}

/**
 * chat_links_gen (on the chat's topic) `{link_type, link_ttl (s), link_opts: {user_huids}, access_code}`: a join link,
 * `base64url(link id:server id:chat id)` as the app's links carry it. Admins make them; anyone in a call's chat.
 */
private fun UserSocket.linksGen(chat: Chat, payload: JsonObject): Pair<String, JsonElement> {
	if (user.huid !in chat.admins && chat.type != "voex_call") return fail("no_permission_for_operation")
	val id = UUID.randomUUID().toString()
	val serverId = java.net.URI(server.url).host
	val opts = payload["link_opts"]?.takeIf { it.isJsonObject }?.asJsonObject
	val link = ChatLink(
		id, Base64.getUrlEncoder().withoutPadding().encodeToString("$id:$serverId:${chat.id}".toByteArray()),
		payload.string("link_type") ?: "public", payload["link_ttl"]?.takeIf { !it.isJsonNull }?.asLong?.let { Instant.now().plusSeconds(it) },
		payload.string("access_code"), opts?.get("user_huids")?.takeIf { it.isJsonArray }?.strings(),
	)
	chat.links.add(link)
	ExpressServer.log("link ${link.id} (${link.type}) to ${chat.id}")
	return "ok" to JsonObject().apply {
		add("chat_link", JsonObject().apply { addProperty("link", link.link); addProperty("link_id", link.id) })
	}
}

/**
 * The chat a link `{link_id, access_code}` leads the user to, or why not: a chat's link (all users here are of this
 * server, so each type admits them; one naming users admits only those), or a conference's (Voex: a public one, or its
 * members).
 */
private fun UserSocket.linked(payload: JsonObject): Pair<Chat?, String?> {
	val linkId = payload.string("link_id")
	val code = payload.string("access_code")
	for (chat in server.chats.values) {
		val link = chat.links.firstOrNull { it.id == linkId } ?: continue
		return when {
			link.expiresAt?.isBefore(Instant.now()) == true -> null to "link_expired"
			link.accessCode != null && link.accessCode != code -> null to "wrong_link_access_code"
			link.userHuids != null && user.huid !in link.userHuids -> null to "not_permitted"
			server.voex.calls[chat.id]?.terminatedAt != null -> null to "call_terminated"
			else -> chat to null
		}
	}
	val call = server.voex.calls.values.firstOrNull { it.conference?.linkId == linkId } ?: return null to "chat_not_found"
	val conference = call.conference!!
	val chat = server.chats[call.id] ?: return null to "chat_not_found"
	return when {
		conference.deletedAt != null -> null to "link_expired"
		conference.accessCode != null && conference.accessCode != code -> null to "wrong_link_access_code"
		conference.linkType != "public" && user.huid !in chat.members -> null to "not_permitted"
		else -> chat to null
	}
}

/** chat_join_by_link `{link_id, server_id, access_code}`: the user joins the link's chat; its members are told. */
private fun UserSocket.joinByLink(payload: JsonObject): Pair<String, JsonElement> {
	val (chat, reason) = linked(payload)
	if (chat == null) return fail(reason!!)
	return "ok" to JsonObject().apply { add("chat_join_by_link", join(chat, "by a link")) }
}

/** The user joins [chat] (if not a member): its members and the user's devices (this one too) are told; gives the chat. */
private fun UserSocket.join(chat: Chat, how: String): JsonObject {
	if (user.huid !in chat.members) {
		val others = chat.members
		joined(chat, listOf(user.huid))
		ExpressServer.log("${user.huid} joined ${chat.id} $how")
		updated(chat, others)
		val syncId = UUID.randomUUID().toString()
		notify(listOf(user.huid), "chat_created") { socket -> JsonObject().apply { addProperty("sync_id", syncId); add("payload", with(socket) { chat.json() }) } }
		val event = JsonObject().apply {
			addProperty("sync_id", UUID.randomUUID().toString())
			addProperty("inserted_at", now())
			add("payload", JsonObject().apply {
				add("user_huid", strings(listOf(user.huid)))
				addProperty("group_chat_id", chat.id)
				addProperty("chat_type", chat.type)
			})
		}
		notify(chat.members, "user_joined_to_chat") { event }
	}
	return chat.json()
}
