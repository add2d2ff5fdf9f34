package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The settings service (`settings`): the server's meta (v1 `server/meta`) and the settings the app keeps on the
 * server (v2 `.`, `user`, `platform`, `device`). A setting is kept as the app posts it, its value as text (a string
 * as it is, anything else as its JSON), under its scope: the user's (`user:<huid>`), theirs on the platform their
 * device registered with (`platform:<platform>`) or the device's (`device:<udid>`), which are the scope keys the app
 * stores them under. A change goes to the user's sockets as settings_updated, on which the app fetches the changes.
 */
internal class Settings(private val server: ExpressServer) {
	/** Each user's settings: scope to key to setting. */
	private val settings = HashMap<String, HashMap<String, LinkedHashMap<String, Setting>>>()

	/**
	 * The server's versions and features: what this server serves; it trusts no other server. Asked as the corporate
	 * server (with a corporate token), it has a smart apps' catalogue and no trusted servers to list.
	 */
	fun meta(request: RecordedRequest): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		val corporate = server.corporate.isCorporate(request)
		return server.ok(JsonObject().apply {
			add("version", JsonObject().apply {
				addProperty("api", API_VERSION)
				addProperty("file_service", FILE_SERVICE_VERSION)
			})
			add("features", JsonObject().apply {
				// a call's admin may end it for all (call_terminate); mute states go as the call's app events (call_mute), not media events
				addProperty("call_terminate_available", true)
				addProperty("media_events", false)
				addProperty("smart_apps_catalog", corporate)
				addProperty("sip_enabled", corporate) // its SIP gateway (Gateways.kt)
			})
			addProperty("server_version", server.serverVersion ?: SERVER_VERSION)
			if (!corporate) add("trust_ids", JsonArray())
			add("app_menu", JsonNull.INSTANCE)
		})
	}

	/** The settings of the user's scopes on this device, those changed since `since` if it is given. */
	fun get(request: RecordedRequest): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		return server.ok(changes(user, server.activation(request), request.requestUrl!!.queryParameter("since")))
	}

	/** Saves the posted settings `{settings: [{key, value}], since}` under [scope] (user, platform or device). */
	fun post(request: RecordedRequest, scope: String, body: JsonObject): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val activation = server.activation(request)
		val scopeKey = when (scope) {
			"user" -> "user:${user.huid}"
			"platform" -> activation?.platform?.let { "platform:$it" } ?: return server.error(400, "unknown_platform")
			else -> activation?.let { "device:${it.udid}" } ?: return server.error(400, "unknown_device")
		}
		val posted = body["settings"]?.takeIf { it.isJsonArray }?.asJsonArray ?: return server.error(400, "missing_settings")
		val at = now()
		val scoped = settings.getOrPut(user.huid) { HashMap() }.getOrPut(scopeKey) { LinkedHashMap() }
		posted.filter { it.isJsonObject }.map { it.asJsonObject }.forEach { setting ->
			val key = setting.string("key") ?: return@forEach
			scoped[key] = Setting(text(setting["value"] ?: JsonNull.INSTANCE), at)
		}
		ExpressServer.log("settings of ${user.huid} in $scopeKey: ${scoped.keys}")
		updated(user, activation, at)
		return server.ok(changes(user, activation, body.string("since")))
	}

	/** The scopes of [user] on the device of [activation]: the user's, the device's platform and the device. */
	private fun scopes(user: User, activation: Registration?) = listOfNotNull(
		"user:${user.huid}", activation?.platform?.let { "platform:$it" }, activation?.let { "device:${it.udid}" },
	)

	private fun changes(user: User, activation: Registration?, since: String?) = JsonObject().apply {
		addProperty("generated_at", now())
		add("settings", JsonArray().apply {
			val mine = settings[user.huid].orEmpty()
			scopes(user, activation).forEach { scope ->
				mine[scope]?.filter { since == null || it.value.updatedAt >= since }?.forEach { (key, setting) ->
					add(JsonObject().apply {
						addProperty("key", key)
						addProperty("value", setting.value)
						addProperty("scope", scope)
						add("deleted_at", JsonNull.INSTANCE)
					})
				}
			}
		})
	}

	/** Tells the user's sockets that their settings changed (settings_updated). */
	private fun updated(user: User, activation: Registration?, at: String) {
		val event = JsonObject().apply {
			addProperty("sync_id", UUID.randomUUID().toString())
			addProperty("version", 1)
			addProperty("event_type", "settings_updated")
			add("payload", JsonObject().apply { addProperty("updated_at", at) })
			addProperty("sender", user.huid)
			addProperty("sender_udid", activation?.udid)
			addProperty("inserted_at", at)
			add("recipients", JsonArray().apply { add(user.huid) })
		}
		server.sockets.filter { it.user === user }.forEach { it.push("settings_updated", event) }
	}

	/** A setting's value as the app reads it: a string as it is, anything else as its JSON (`true`, `12`, `["a"]`). */
	private fun text(value: JsonElement) =
		if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else value.toString()

	private class Setting(val value: String, val updatedAt: String)

	companion object {
		/**
		 * The API level this server answers to, as the RTS and as the corporate server: room signalling by
		 * publishers_list (from 3), the corporate directory (from 8), account deleting and conferences (from 7),
		 * threads (from 9).
		 */
		private const val API_VERSION = 9
		/** The file service the app's FileServiceV2Api calls. */
		private const val FILE_SERVICE_VERSION = 2
		/** At least the 2.0.0 the app needs of a server (below it, it asks to update the server). */
		private const val SERVER_VERSION = "2.0.0"
	}
}
