package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * servers_info `{server_ids}`: those of the servers asked for that are known here. This server knows only itself, an
 * RTS whose id is its host (the server_id a login gives) and whose name is its host too.
 */
internal fun UserSocket.serversInfo(payload: JsonObject): Pair<String, JsonElement> {
	val host = java.net.URI(server.url).host
	val ids = payload["server_ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
	return "ok" to JsonObject().apply {
		add("servers_info", JsonArray().apply {
			ids.distinct().filter { it == host }.forEach { add(obj("server_id" to it, "kind" to "rts", "name" to host)) }
		})
	}
}

/**
 * event_updates_subscribe / event_updates_unsubscribe `{sync_ids}` on the chat's topic: the app follows the meta of
 * those events while they are on screen. The only meta it follows is a thread's counters (thread_counter_updated),
 * and threads are beyond this server's API version, so no event has any to send: the chat is checked and the push
 * answered.
 */
internal fun UserSocket.eventUpdates(topic: String): Pair<String, JsonElement> {
	chat(topic.removePrefix("groupchat:")) ?: return notFound()
	return "ok" to JsonObject()
}
