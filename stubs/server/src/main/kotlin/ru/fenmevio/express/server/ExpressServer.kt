/*
 * Sends every request through one MockWebServer dispatcher into route, which turns any exception
 * into a 500 internal_error. Route first hands a gateway-prefixed path back to itself with the
 * prefix removed, then handles the websocket, avatar, sticker and file paths, and reads any other
 * path as /api/vN/<route> for a table keyed by method and path. That table runs inside
 * synchronized(lock), the same lock smsCode and CorporateGateway take around the shared in-memory
 * maps.
 */
package ru.fenmevio.express.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.SecureRandom
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * A stand-in for the messenger's servers (RTS) on this machine: `<url>api/vN/<service>/...` and the user websocket
 * `<url>socket/user/websocket`, over TLS with a localhost key kept in [keyFile] (PKCS12, password [KEY_PASSWORD]),
 * which the app's clients are told to trust. Everything is kept in memory: registrations and their SMS codes
 * (printed, standing in for the SMS gateway), users and their tokens, keys, profiles, chats and their events.
 * It is also the corporate server (CTS) at `https://127.0.0.1:<port>/`, with the [corporateUsers] it is started with,
 * who sign in by [corporateSignIn] (`ntlm`: password, or `email`: a code by e-mail); see [Corporate].
 * It reports [serverVersion] (2.0.0 if not given) in its meta, and with [mustUpdate] it requires the app to update to
 * that version: every REST call is answered 401 `must_update` with the version in its `error_data`.
 */
class ExpressServer(
	private val keyFile: File = File(KEY_FILE),
	corporateUsers: List<CorporateUser> = emptyList(),
	corporateSignIn: String = Corporate.NTLM,
	internal val serverVersion: String? = null,
	private val mustUpdate: String? = null,
) {
	private val server = MockWebServer()
	private val random = SecureRandom()
	internal val gson = Gson()
	internal val lock = Any()

	internal val registrations = HashMap<String, Registration>()
	private val usersByPhone = HashMap<String, User>()
	internal val users = HashMap<String, User>()
	internal val tokens = HashMap<String, User>()
	/** Each token's activation: the registration (the device) it was confirmed from. */
	internal val activations = HashMap<String, Registration>()
	internal val keys = ArrayList<Key>()
	private val privateKeys = HashMap<String, Key>()
	internal val avatars = HashMap<String, ByteArray>()
	internal val chats = LinkedHashMap<String, Chat>()
	internal val sockets = ArrayList<UserSocket>()
	internal val directory = Directory(this)
	private val stickers = Stickers(this)
	private val settings = Settings(this)
	private val pushService = PushService(this)
	private val routingSchema = RoutingSchema(this)
	internal val corporate = Corporate(this, corporateUsers, corporateSignIn)
	internal val catalog = Catalog(this)
	private val gateway = CorporateGateway(this)
	internal val auth = Auth(this)
	private val files = Files(this)
	internal val voex = Voex(this)
	internal val gateways = Gateways(this)
	internal val presences = Presences(this)
	private val serverKey = ByteArray(32).also { random.nextBytes(it) }.let { java.util.Base64.getEncoder().encodeToString(it) }

	/** The base URL the app is pointed at (`https://localhost:<port>/`). */
	lateinit var url: String
		private set

	/** The SMS code last issued to the phone that ends with [digits]; what its user reads from the SMS. */
	fun smsCode(digits: String): String? = synchronized(lock) { registrations.values.lastOrNull { it.phone.endsWith(digits) }?.code }

	fun start(port: Int = 0): ExpressServer {
		server.useHttps(sslContext().socketFactory, false)
		server.dispatcher = object : Dispatcher() {
			override fun dispatch(request: RecordedRequest): MockResponse = try {
				route(request)
			} catch (e: Exception) {
				e.printStackTrace()
				error(500, "internal_error")
			}
		}
		server.start(InetAddress.getByName("localhost"), port)
		url = server.url("/").toString()
		return this
	}

	fun shutdown() = server.shutdown()

	private fun route(request: RecordedRequest, path: String = request.requestUrl!!.encodedPath): MockResponse {
		val url = request.requestUrl!!
		if (path.startsWith(CorporateGateway.PATH + "/api/")) return path.removePrefix(CorporateGateway.PATH).let { gateway.proxy(request, it) { route(request, it) } }
		log("${request.method} ${request.path}")
		if (path == "/socket/user/websocket") {
			val user = synchronized(lock) { tokens[url.queryParameter("token")] } ?: return error(403, "invalid_token")
			return MockResponse().withWebSocketUpgrade(UserSocket(this, user, url.queryParameter("key_id")))
		}
		if (path.startsWith("/files/avatars/")) {
			val body = synchronized(lock) { avatars[path.substringAfterLast('/')] } ?: return error(404, "not_found")
			return MockResponse().setBody(Buffer().write(body)).setHeader("Content-Type", "image/jpeg")
		}
		if (path.startsWith("/files/stickers/")) return stickers.image(path.removePrefix("/files/stickers/"))
		if (path.startsWith("/files/")) return synchronized(lock) { files.serve(request, path) }
		val match = Regex("/api/v(\\d+)/(.+)").matchEntire(path) ?: return error(404, "not_found")
		mustUpdate?.let { return json(401, obj("status" to "error", "reason" to "must_update").apply { add("error_data", obj("must_update" to it)) }) }
		val version = match.groupValues[1].toInt()
		val route = request.method + " " + match.groupValues[2].trimEnd('/')
		val body = request.body.readByteArray()
		synchronized(lock) {
			return when {
				route == "POST authentication/register" -> register(json(body), version)
				route == "POST authentication/resend" -> resend(json(body))
				route == "POST authentication/confirm" -> confirm(json(body), version)
				route == "DELETE authentication/activations/others" -> deleteOtherActivations(request)
				route == "GET authentication/activations" -> auth.activations(request)
				route == "DELETE authentication/activations" -> auth.deleteActivation(request)
				route == "PUT authentication/activation" -> auth.refreshActivation(request, json(body))
				route == "GET authentication/token/active" -> auth.tokenActive(request)
				route == "POST authentication/register_request_confirm" -> auth.registerRequestConfirm(request, json(body))
				route == "POST authentication/register_confirm" -> auth.registerConfirm(json(body))
				route == "GET kdc/start" -> ok(JsonParser.parseString(gson.toJson(serverKey)))
				route == "GET kdc/keys" -> keysBy(url.queryParameter("user_huids"), url.queryParameter("ids"))
				route.startsWith("POST kdc/keys/") -> postKey(request, route.substringAfterLast('/'), json(body))
				route == "POST kdc/private_keys" -> postPrivateKey(request, json(body))
				route.startsWith("GET kdc/private_keys/") -> getPrivateKey(request, route.substringAfterLast('/'))
				route == "POST phonebook/profiles/self" -> saveProfile(request, body)
				route == "GET phonebook/profiles/self" -> user(request)?.let { profileReply(it) } ?: error(401, "invalid_token")
				route == "POST phonebook/profiles/query" -> profiles(request, json(body))
				route == "POST phonebook/delete_account" -> auth.deleteAccount(request)
				route == "GET phonebook" -> directory.phonebook(request)
				route == "GET phonebook/search" -> directory.search(request, version)
				route == "GET phonebook/trusts_search" -> directory.trustsSearch(request)
				route == "POST phonebook/cts_profiles/query" -> directory.ctsProfiles(request, json(body))
				route == "POST phonebook/user_contacts" -> directory.postUserContacts(request, json(body))
				route == "DELETE phonebook/user_contacts" -> directory.deleteUserContacts(request, json(body))
				route == "GET phonebook/user_contacts_changes" -> directory.userContactsChanges(request)
				route == "POST phonebook/encrypted_entries" -> directory.postEncryptedEntries(request, json(body))
				route == "DELETE phonebook/encrypted_entries" -> directory.deleteEncryptedEntries(request, json(body))
				route == "GET corporate_directory/entries" -> directory.entries(request)
				route == "GET stickers/packs" -> stickers.packs(request)
				route.startsWith("GET stickers/packs/") -> stickers.pack(request, route.substringAfterLast('/'))
				route == "GET settings/server/meta" -> settings.meta(request)
				route == "GET settings" -> settings.get(request)
				route == "POST settings/user" || route == "POST settings/platform" || route == "POST settings/device" ->
					settings.post(request, route.substringAfterLast('/'), json(body))
				route == "PUT push_service/protected/token" -> pushService.save(request, json(body))
				route == "DELETE push_service/token" -> pushService.delete(request)
				route == "POST routing_schema/show" -> routingSchema.show(json(body))
				route == "GET authentication/suggest_cts" -> corporate.suggestCts(request)
				route == "POST authentication/register_suggests" -> corporate.registerSuggests(request)
				route == "GET ad_integration/register_methods" -> corporate.registerMethods()
				route == "POST ad_integration/authenticate" -> corporate.authenticate(json(body))
				route == "POST ad_integration/register_request_email" -> corporate.registerEmail(json(body))
				route == "POST ad_integration/register_confirm" -> corporate.registerConfirm(json(body))
				route == "GET ad_integration/token/active" -> corporate.tokenActive(request)
				route == "PUT ad_integration/token" -> corporate.updateToken(request, json(body))
				route == "DELETE ad_integration/logout" -> corporate.logout(request)
				route == "GET settings/server/features" -> corporate.features()
				route.startsWith("GET settings/user_consent/") -> corporate.consent(route.substringAfterLast('/'))
				route == "GET phonebook/smartapps" -> catalog.smartApps(request)
				route == "GET phonebook/bots" -> catalog.bots(request)
				route == "POST phonebook/bots/open_bots_list" -> catalog.bots(request, json(body)["bot_ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty())
				route.contains(" file_service/smartapp_files/") -> catalog.file(request, route.substringAfter("smartapp_files/"))
				route.startsWith("POST file_service/resumable") || route.startsWith("HEAD file_service/resumable/") -> files.resumable(request, route, body)
				route.contains(" file_service/files/groupchat_file/") -> files.groupchatFile(request, route, body)
				route == "GET preview" -> files.preview(request)
				route.startsWith("POST voex/") || route == "GET messaging/voex/missed_calls_counter" -> voex.rest(route, user(request), json(body))
				route.startsWith("GET messaging/chats/threads/") -> threadInfo(user(request), route.substringAfterLast('/'))
				route == "POST messaging/chats/open_chats_list" -> openChats(user(request), json(body))
				route == "POST messaging/chats/get_unread_counters" -> user(request)?.let { ok(unreadCounters(it, json(body))) } ?: error(401, "invalid_token")
				else -> error(404, "not_found")
			}
		}
	}

	// ---- authentication ----

	private fun register(request: JsonObject, version: Int): MockResponse {
		val phone = request.string("phone") ?: return error(400, "missing_phone")
		val udid = request.string("udid") ?: return error(400, "missing_udid")
		val registration = Registration(phone, udid, newCode(), UUID.randomUUID().toString(), platform = request.string("platform"))
		registrations[phone] = registration
		auth.registered(registration, request)
		sms(registration)
		return if (version >= 3) ok(JsonObject().apply { addProperty("registration_id", registration.id) })
		else json(200, obj("status" to "ok", "result" to "registered"))
	}

	private fun resend(request: JsonObject): MockResponse {
		val registration = registrations[request.string("phone")]?.takeIf { it.udid == request.string("udid") }
			?: return error(400, "activation_not_found")
		registration.code = newCode()
		registration.attempts = 0
		sms(registration)
		return json(200, obj("status" to "ok", "result" to "registered"))
	}

	private fun confirm(request: JsonObject, version: Int): MockResponse {
		val phone = request.string("phone")
		val registration = registrations[phone]?.takeIf { it.udid == request.string("udid") }
			?: return error(400, "activation_not_found")
		if (registration.attempts >= MAX_ATTEMPTS) return error(400, "confirmation_limit_exceeded")
		if (registration.code != request.string("confirmation_code")) {
			registration.attempts++
			return error(400, "wrong_confirmation_code")
		}
		registrations.remove(phone)
		// a deleted account's phone registers as a new user
		val user = usersByPhone[phone]?.takeIf { it.huid in users } ?: User(UUID.randomUUID().toString(), phone!!).also { users[it.huid] = it; usersByPhone[phone] = it }
		val token = newToken()
		tokens[token] = user
		activations[token] = registration
		auth.activated(registration)
		log("confirmed $phone as ${user.huid}")
		val result = JsonObject().apply {
			addProperty("auth_token", token)
			add("expires_at", null)
			addProperty("user_huid", user.huid)
			addProperty("active", true)
		}
		return if (version >= 3) ok(result)
		else json(200, result.apply { addProperty("status", "ok"); addProperty("result", "confirmed") })
	}

	/** Signs out the user's other devices: their tokens stop working. */
	private fun deleteOtherActivations(request: RecordedRequest): MockResponse {
		val token = token(request)
		val user = tokens[token] ?: return error(401, "invalid_token")
		tokens.entries.removeAll { it.value === user && it.key != token }
		return json(200, obj("status" to "ok", "result" to "deleted"))
	}

	// ---- kdc ----

	private fun keysBy(huids: String?, ids: String?): MockResponse {
		val byHuid = huids?.split(',')?.toSet().orEmpty()
		val byId = ids?.split(',')?.toSet().orEmpty()
		return ok(JsonArray().apply { keys.filter { it.huid in byHuid || it.id in byId }.forEach { add(it.json()) } })
	}

	private fun postKey(request: RecordedRequest, huid: String, body: JsonObject): MockResponse {
		val user = user(request) ?: return error(401, "invalid_token")
		if (user.huid != huid) return error(403, "no_permission_for_operation")
		val kind = body.string("kind") ?: return error(400, "missing_kind")
		val key = Key(
			body.string("id") ?: UUID.randomUUID().toString(), huid, body.string("key") ?: return error(400, "missing_key"),
			kind, keys.count { it.huid == huid && it.kind == kind } + 1, body.string("algo") ?: "",
		)
		keys.removeAll { it.id == key.id }
		keys.add(key)
		log("key ${key.kind} ${key.id} of $huid")
		return ok(key.postResult(null))
	}

	private fun postPrivateKey(request: RecordedRequest, body: JsonObject): MockResponse {
		val user = user(request) ?: return error(401, "invalid_token")
		val publicKeyId = body.string("public_key_id") ?: return error(400, "missing_public_key_id")
		if (keys.none { it.id == publicKeyId && it.huid == user.huid }) return error(404, "key_not_found")
		val key = Key(
			UUID.randomUUID().toString(), user.huid, body.string("key") ?: return error(400, "missing_key"),
			body.string("kind") ?: "", 1, body.string("algo") ?: "",
		)
		privateKeys[publicKeyId] = key
		return ok(key.postResult(publicKeyId))
	}

	private fun getPrivateKey(request: RecordedRequest, publicKeyId: String): MockResponse {
		val user = user(request) ?: return error(401, "invalid_token")
		val key = privateKeys[publicKeyId]?.takeIf { it.huid == user.huid } ?: return error(404, "key_not_found")
		return ok(key.json())
	}

	// ---- phonebook/profiles ----

	private fun saveProfile(request: RecordedRequest, body: ByteArray): MockResponse {
		val user = user(request) ?: return error(401, "invalid_token")
		val boundary = request.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: return error(400, "not_multipart")
		MultipartReader(Buffer().write(body), boundary).use { reader ->
			while (true) {
				val part = reader.nextPart() ?: break
				val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
				when (name) {
					"name" -> user.name = part.body.readUtf8()
					"avatar" -> {
						val id = UUID.randomUUID().toString()
						avatars[id] = part.body.readByteArray()
						user.avatar = "${url}files/avatars/$id"
					}
				}
			}
		}
		user.profileTs = now()
		log("profile of ${user.huid}: ${user.name}")
		directory.profileChanged(user)
		return profileReply(user)
	}

	/** The profiles of the users asked for (those that exist), as other users see them. */
	private fun profiles(request: RecordedRequest, body: JsonObject): MockResponse {
		if (user(request) == null) return error(401, "invalid_token")
		val huids = body["user_huids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
		return ok(JsonArray().apply {
			huids.mapNotNull { users[it] }.forEach { user ->
				add(JsonObject().apply {
					addProperty("user_huid", user.huid)
					addProperty("user_kind", "user")
					add("rts_profile", user.profile().apply { remove("user_huid"); addProperty("updated_at", user.profileTs) })
				})
			}
		})
	}

	private fun profileReply(user: User) = json(200, JsonObject().apply { add("profile", user.profile()) })

	// ---- helpers ----

	/**
	 * The user whose token the Authorization header carries ("Bearer <token>" or the bare token), or, for a call
	 * through the corporate server's gateway, its Express-Proxy-Authorization.
	 */
	internal fun user(request: RecordedRequest): User? = tokens[token(request)]

	/** The device whose token the request carries (see [user]): the registration the token was confirmed from. */
	internal fun activation(request: RecordedRequest): Registration? = token(request)?.takeIf { it in tokens }?.let { activations[it] }

	internal fun token(request: RecordedRequest) =
		(request.getHeader("Express-Proxy-Authorization") ?: request.getHeader("Authorization"))?.removePrefix("Bearer ")?.trim()

	private fun sms(registration: Registration) =
		println("SMS to ${registration.phone}: your code is ${registration.code}")

	private fun newCode() = (random.nextInt(900_000) + 100_000).toString()

	internal fun newToken() = ByteArray(24).also { random.nextBytes(it) }.let { java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

	internal fun json(body: ByteArray): JsonObject =
		runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrDefault(JsonObject())

	internal fun ok(result: JsonElement) = json(200, JsonObject().apply { addProperty("status", "ok"); add("result", result) })

	internal fun error(code: Int, reason: String) = json(code, obj("status" to "error", "reason" to reason))

	internal fun json(code: Int, body: JsonObject) =
		MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

	/** Makes [keyFile] with a localhost key (the JDK's keytool) unless it is there, and serves it. */
	private fun sslContext(): SSLContext {
		if (!keyFile.exists()) {
			keyFile.absoluteFile.parentFile.mkdirs()
			val keytool = File(System.getProperty("java.home"), "bin/keytool").path
			val process = ProcessBuilder(
				keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "EC", "-keysize", "256",
				"-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "365",
				"-keystore", keyFile.path, "-storetype", "PKCS12", "-storepass", KEY_PASSWORD,
			).redirectErrorStream(true).start()
			process.inputStream.readBytes()
			check(process.waitFor() == 0) { "keytool failed" }
		}
		val keyStore = KeyStore.getInstance("PKCS12").apply { keyFile.inputStream().use { load(it, KEY_PASSWORD.toCharArray()) } }
		val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
			.apply { init(keyStore, KEY_PASSWORD.toCharArray()) }.keyManagers
		return SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
	}

	companion object {
		const val KEY_PASSWORD = "changeit"
		/** Where the server keeps its key, from the project's root (the app's start trusts this file). */
		const val KEY_FILE = "stubs/server/target/localhost.p12"
		private const val MAX_ATTEMPTS = 5

		fun log(text: String) = println("[server] $text")
	}
}

internal class Registration(val phone: String, val udid: String, var code: String, val id: String, var attempts: Int = 0, val platform: String? = null)

internal class User(val huid: String, val phone: String) {
	var name: String? = null
	var avatar: String? = null
	var profileTs: String? = null

	fun profile() = JsonObject().apply {
		addProperty("user_huid", huid)
		addProperty("phone", phone)
		addProperty("name", name)
		addProperty("avatar", avatar)
	}
}

internal class Key(val id: String, val huid: String, val body: String, val kind: String, val version: Int, val algo: String) {
	fun json() = JsonObject().apply {
		addProperty("id", id)
		addProperty("user_huid", huid)
		addProperty("body", body)
		addProperty("kind", kind)
		addProperty("version", version)
		addProperty("algo", algo)
	}

	fun postResult(publicKeyId: String?) = JsonObject().apply {
		addProperty("id", id)
		addProperty("kind", kind)
		addProperty("version", version)
		addProperty("algo", algo)
		addProperty("public_key_id", publicKeyId)
	}
}

internal fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

internal fun obj(vararg pairs: Pair<String, String>) = JsonObject().apply { pairs.forEach { (k, v) -> addProperty(k, v) } }

private val timestamps = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC)

/** The time now as the app reads it (ISO 8601, UTC, fixed width so that the texts compare in time order). */
internal fun now(): String = timestamps.format(java.time.Instant.now())

/**
 * Starts the server: `[port] [--email] [--server-version=V] [--must-update=V] [login:password:e-mail ...]` (port 8443
 * if not given), the corporate server's accounts signing in by password, or by e-mail code with `--email`; the server
 * version it reports and the app version it requires (see [ExpressServer]); the key file is [ExpressServer.KEY_FILE]
 * from the working directory.
 */
fun main(args: Array<String>) {
	val accounts = args.filter { ':' in it }.map { it.split(':', limit = 3).let { (login, password, email) -> CorporateUser(login, password, email) } }
	val signIn = if ("--email" in args) Corporate.EMAIL else Corporate.NTLM
	val option = { name: String -> args.firstOrNull { it.startsWith("--$name=") }?.substringAfter('=') }
	val server = ExpressServer(corporateUsers = accounts, corporateSignIn = signIn, serverVersion = option("server-version"), mustUpdate = option("must-update"))
		.start(args.firstOrNull()?.toIntOrNull() ?: 8443)
	println("Express stand-in server at ${server.url} (TLS key ${File(ExpressServer.KEY_FILE).absolutePath})")
	println("Corporate server at ${server.url.replace("localhost", "127.0.0.1")}: ${accounts.joinToString { it.login }}, signing in by $signIn")
	Thread.currentThread().join()
}
