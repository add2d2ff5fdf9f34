package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The corporate server's catalogue, for users signed in to it (see [Corporate]): its smart apps (`phonebook` v3
 * `smartapps`), its bots (`phonebook` v3 `bots`) and its open chats (`open_chats_list` on the websocket, joined by
 * `chat_join`), and the smart apps' files (`file_service` v1 `smartapp_files/`). A corporate server's admin makes
 * these, which the app can't, so the server starts with one of each: the smart app Portal, whose bot (a user the app
 * opens a chat with) is the catalogue's bot, and the open chat News. A smart app opens in the app's WebView on the
 * start page (`cookies/index.html`), which asks the app's bridge for the app's address, session address and the
 * user's token, posts the token to the session address (`<app>/start_session`, which sets the app's session cookie)
 * and goes to the app's page (`<app>/static/index.html`, served with that cookie only).
 */
internal class Catalog(private val server: ExpressServer) {
	private val portal = SmartApp(bot("Portal"), "portal", "Portal")
	private val apps = listOf(portal)
	private val bots = listOf(portal.bot)
	/** The open chats: chats of the server that any corporate user may join. */
	private val openChats = listOf(Chat(UUID.randomUUID().toString(), "group_chat", "News", null, portal.bot.huid, listOf(portal.bot.huid), true, false))
	/** The smart apps' sessions (by cookie): each one's app and user. */
	private val sessions = HashMap<String, Pair<SmartApp, User>>()

	init {
		openChats.forEach { server.chats[it.id] = it }
	}

	/** A bot: a user with a profile and no phone. */
	private fun bot(name: String) = User(UUID.randomUUID().toString(), "").also {
		it.name = name
		it.profileTs = now()
		server.users[it.huid] = it
	}

	/** The smart apps, if the app's catalogue (`?version=`) is older than the server's (1). */
	fun smartApps(request: RecordedRequest): MockResponse {
		if (!server.corporate.isCorporate(request)) return server.error(401, "unauthorized")
		return server.ok(JsonObject().apply {
			addProperty("phonebook_version", VERSION)
			add("smartapps", JsonArray().apply {
				if (older(request)) apps.forEach { app ->
					add(JsonObject().apply {
						addProperty("id", app.bot.huid)
						addProperty("app_id", app.code)
						addProperty("name", app.name)
						addProperty("enabled", true)
					})
				}
			})
		})
	}

	/**
	 * The bots, if the app's catalogue (`?version=`) is older than the server's (1); or those of [ids]
	 * (`bots/open_bots_list {bot_ids}`, API 8 on).
	 */
	fun bots(request: RecordedRequest, ids: List<String>? = null): MockResponse {
		if (!server.corporate.isCorporate(request)) return server.error(401, "unauthorized")
		return server.ok(JsonObject().apply {
			addProperty("phonebook_version", VERSION)
			add("bots", JsonArray().apply {
				if (ids != null || older(request)) bots.filter { ids == null || it.huid in ids }.forEach { bot ->
					add(JsonObject().apply {
						addProperty("user_huid", bot.huid)
						addProperty("name", bot.name)
						add("deleted_at", JsonNull.INSTANCE)
					})
				}
			})
		})
	}

	/**
	 * The open chats (made since `since`, or those of [ids]: `chats/open_chats_list {chat_ids}`, API 8 on) for [user],
	 * if they are signed in to the corporate server.
	 */
	fun openChats(user: User, since: String?, ids: List<String>? = null) = JsonObject().apply {
		addProperty("generated_at", now())
		add("open_chats", JsonArray().apply {
			if (server.corporate.signedIn(user)) openChats.filter { (since == null || it.insertedAt > since) && (ids == null || it.id in ids) }.forEach { chat ->
				add(JsonObject().apply {
					addProperty("group_chat_id", chat.id)
					addProperty("name", chat.name)
					addProperty("description", chat.description)
					addProperty("chat_type", chat.type)
					addProperty("inserted_at", chat.insertedAt)
					add("deleted_at", JsonNull.INSTANCE)
					addProperty("shared_history", chat.sharedHistory)
				})
			}
		})
	}

	/** The corporate directory (API 8 on) for [user] signed in to the corporate server: the open chats, then the bots. */
	fun entries(user: User) = JsonArray().apply {
		if (!server.corporate.signedIn(user)) return@apply
		(openChats.map { it.id to "chat" } + bots.map { it.huid to "bot" }).forEachIndexed { position, (id, type) ->
			add(JsonObject().apply {
				addProperty("entry_id", id)
				addProperty("entry_type", type)
				addProperty("is_info_updated", false)
				addProperty("deleted", false)
				addProperty("position", position)
			})
		}
	}

	/** The open chat [id] that [user] may join. */
	fun openChat(user: User, id: String?) = openChats.firstOrNull { it.id == id }?.takeIf { server.corporate.signedIn(user) }

	/** `smartapp_files/`: the start page, a smart app's session (`<app huid>/start_session`) and its files (`<app huid>/static/..`). */
	fun file(request: RecordedRequest, path: String): MockResponse {
		if (request.method == "GET" && path == "cookies/index.html") return html(START_PAGE)
		val app = apps.firstOrNull { it.bot.huid == path.substringBefore('/') } ?: return server.error(404, "not_found")
		val file = path.substringAfter('/')
		if (request.method == "POST" && file == "start_session") {
			val user = server.user(request)?.takeIf { server.corporate.isCorporate(request) } ?: return server.error(401, "unauthorized")
			val cookie = server.newToken()
			sessions[cookie] = app to user
			return server.ok(JsonObject()).setHeader("Set-Cookie", "$COOKIE=$cookie; Path=/api/v1/file_service/smartapp_files/${app.bot.huid}/; Secure; HttpOnly")
		}
		if (request.method != "GET" || file != "static/index.html") return server.error(404, "not_found")
		val cookie = request.getHeader("Cookie").orEmpty().split(';').map { it.trim() }.firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')
		val (opened, user) = sessions[cookie]?.takeIf { it.first === app } ?: return server.error(401, "no_session")
		return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${opened.name}</title></head>" +
			"<body><h1>${opened.name}</h1><p>${user.name ?: user.phone}</p></body></html>")
	}

	/** Whether the catalogue version the app has (`?version=`) is older than the server's. */
	private fun older(request: RecordedRequest) = (request.requestUrl!!.queryParameter("version")?.toIntOrNull() ?: 0) < VERSION

	private fun html(body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body)

	private class SmartApp(val bot: User, val code: String, val name: String)

	companion object {
		/** The catalogues' version: they are made at start and don't change. */
		private const val VERSION = 1
		private const val COOKIE = "smartapp_session"
		/** Asks the app's bridge (`express`) for the smart app's init, opens its session with the token, then its page. */
		private const val START_PAGE = """<!DOCTYPE html><html><head><meta charset="utf-8"></head><body><script>
window.handleAndroidEvent = function (event) {
	if (event.ref !== "init" || !event.data || event.data.type !== "init") return;
	fetch(event.data.session_url, {method: "POST", credentials: "include", headers: {"Authorization": "Bearer " + event.data.token}})
		.then(function () { location.replace(event.data.smartapp_url); });
};
express.handleSmartAppEvent(JSON.stringify({handler: "express", ref: "init", type: "smartapp_rpc", method: "init"}));
</script></body></html>"""
	}
}
