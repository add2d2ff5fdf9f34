package ru.fenmevio.express.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

/**
 * A chat's stealth mode: how many seconds its messages live once read ([burnIn]) and at all ([expireIn]), and whether
 * the web client may not show them ([disableWeb]).
 */
internal class Stealth(val burnIn: Int?, val expireIn: Int?, val disableWeb: Boolean) {
	/** As the app reads it on the stealth events and on the chat's messages (`stealth`). */
	fun json() = JsonObject().apply {
		addProperty("burn_in", burnIn)
		addProperty("expire_in", expireIn)
		addProperty("disable_web", disableWeb)
	}
}

/**
 * The stealth events on the chat's topic: stealth_set `{disable_web, expire_in, burn_in}` keeps the chat's stealth
 * mode (its messages from then on carry it) and sends stealth_set with it; stealth_disable ends it (stealth_disabled);
 * stealth_screenshot / stealth_video_recording (no payload) report that the user took a screenshot / recorded the
 * screen. Each goes to all the members' sockets, this one too: the app keeps the event in the chat's timeline.
 */
internal fun UserSocket.stealth(topic: String, event: String, payload: JsonObject): Pair<String, JsonElement> {
	val chat = chat(topic.removePrefix("groupchat:")) ?: return notFound()
	val sent = JsonObject().apply {
		addProperty("sync_id", UUID.randomUUID().toString())
		addProperty("group_chat_id", chat.id)
		addProperty("sender", user.huid)
		addProperty("inserted_at", now())
	}
	val name = when (event) {
		"stealth_set" -> {
			val stealth = Stealth(payload.int("burn_in"), payload.int("expire_in"), payload["disable_web"]?.takeIf { !it.isJsonNull }?.asBoolean ?: false)
			chat.stealth = stealth
			sent.add("payload", stealth.json())
			"stealth_set"
		}
		"stealth_disable" -> {
			chat.stealth = null
			"stealth_disabled"
		}
		else -> event
	}
	ExpressServer.log("$name in ${chat.id} by ${user.huid}")
	sendTo(name, sent) { it.user.huid in chat.members }
	return "ok" to JsonObject()
}

private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt

/** The chat's stealth mode on its json (chat_list, chat_info). */
internal fun JsonObject.addStealth(chat: Chat) {
	val stealth = chat.stealth
	addProperty("stealth_enabled", stealth != null)
	addProperty("stealth_burn_in", stealth?.burnIn)
	addProperty("stealth_expire_in", stealth?.expireIn)
	addProperty("stealth_disable_web", stealth?.disableWeb ?: false)
}
