package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The corporate server (CTS) that this server also is, at another address of this machine (the app takes a host
 * with dots: `127.0.0.1:<port>`). Its sign-in (`ad_integration`): the methods it offers (`register_methods` v2), a
 * password sign-in by NTLM (`authenticate` v2: a negotiate gets a challenge, the answer is checked against the
 * account's password) or an e-mail code sign-in (`register_request_email` v3 sends a code to the account's e-mail,
 * printed here as the SMS codes are; `register_confirm` v2 takes it), either for a messenger user signed in on the
 * same device. A sign-in gives a corporate token of that user and device, which the server takes as it takes the
 * user's own on that device (the corporate server's services are this server's; its catalogue is [Catalog], its
 * gateway [CorporateGateway]); the token's check (`token/active` v2), the device's data (`PUT token`, kept as the
 * device's) and the logout (`DELETE logout` v2) go with it. Its accounts are those it is started with (see
 * [CorporateUser]), not a directory. Also: its consent page (`settings` v1 `user_consent/{locale}`), its features
 * (`settings` v1 `server/features`), and the corporate servers' suggestions (`authentication` v1 `suggest_cts`,
 * `register_suggests`): none, no server names itself here (the user enters its address). OpenID sign-in (and so the
 * refresh token of `token/refresh`) is not served: it needs an identity provider.
 */
internal class Corporate(private val server: ExpressServer, private val accounts: List<CorporateUser>, private val method: String) {
	private val random = SecureRandom()
	/** The NTLM challenge given to each device (by udid) for its answer. */
	private val challenges = HashMap<String, ByteArray>()
	/** E-mail sign-ins waiting for their code, by registration id. */
	private val mailed = HashMap<String, MailedCode>()
	/** The corporate tokens: each one's account and device. */
	private val sessions = HashMap<String, Session>()

	/** The sign-in methods: the one the server is started with. */
	fun registerMethods() = server.ok(JsonObject().apply { add("register_methods", JsonArray().apply { add(method) }) })

	/**
	 * `authenticate` `{login, huid, udid}` with `negotiate` (NTLM type 1): the challenge for the device; with
	 * `authenticate` (type 3): the answer checked against the account's password, and the corporate token.
	 */
	fun authenticate(body: JsonObject): MockResponse {
		val huid = body.string("huid")
		val udid = body.string("udid") ?: return server.error(400, "bad_request")
		val device = device(huid, udid) ?: return server.error(401, "nobody active user on rts")
		if (body.has("negotiate")) {
			if (method != NTLM) return server.error(400, "bad_request")
			val challenge = ByteArray(8).also { random.nextBytes(it) }
			challenges[udid] = challenge
			return server.ok(JsonObject().apply { addProperty("challenge", Ntlm.challenge(challenge, DOMAIN)) })
		}
		val challenge = challenges.remove(udid) ?: return server.error(401, "negotiate needed")
		val answer = Ntlm.answer(body.string("authenticate").orEmpty()) ?: return server.error(400, "bad_request")
		val account = account(answer.user)
		if (account == null || !Ntlm.verify(answer, challenge, account.password)) {
			ExpressServer.log("corporate sign-in of ${answer.user} refused")
			return server.error(401, "invalidCredentials")
		}
		return server.ok(signIn(account, device))
	}

	/** `register_request_email` `{user_huid, login, domain}`: a code to the e-mail of the account (its login or e-mail). */
	fun registerEmail(body: JsonObject): MockResponse {
		if (method != EMAIL) return server.error(400, "email_login_not_supported")
		val huid = body.string("user_huid") ?: return server.error(400, "bad_request")
		if (huid !in server.users) return server.error(401, "nobody active user on rts")
		val account = account(body.string("login").orEmpty()) ?: return server.error(404, "email_not_found")
		val code = MailedCode(UUID.randomUUID().toString(), account, huid, (random.nextInt(900_000) + 100_000).toString())
		mailed[code.id] = code
		println("E-mail to ${account.email}: your code is ${code.code}")
		return server.ok(JsonObject().apply { addProperty("registration_id", code.id); addProperty("email", account.email) })
	}

	/** `register_confirm` `{registration_id, registration_token (the code), udid}`: the corporate token. */
	fun registerConfirm(body: JsonObject): MockResponse {
		val code = mailed[body.string("registration_id")] ?: return server.error(404, "registration_not_found")
		if (code.attempts >= MAX_ATTEMPTS) return server.error(400, "registration_confirm_attempts_exceeded")
		if (code.code != body.string("registration_token")) {
			code.attempts++
			return server.error(400, "invalid_registration_token")
		}
		val device = device(code.huid, body.string("udid").orEmpty()) ?: return server.error(401, "nobody active user on rts")
		mailed.remove(code.id)
		return server.ok(signIn(code.account, device).apply { addProperty("user_huid", code.huid); addProperty("active", true) })
	}

	/** Whether the corporate token is active (`token/active`). */
	fun tokenActive(request: RecordedRequest): MockResponse {
		session(request) ?: return server.error(401, "unauthorized")
		return server.ok(JsonPrimitive(true))
	}

	/** Keeps what the device tells of itself `{app_version, locale, device, device_software, device_meta}` (`PUT token`). */
	fun updateToken(request: RecordedRequest, body: JsonObject): MockResponse {
		session(request) ?: return server.error(401, "unauthorized")
		return server.auth.refreshActivation(request, body)
	}

	/** Signs the device out of the corporate server: its corporate token stops working. */
	fun logout(request: RecordedRequest): MockResponse {
		val token = server.token(request)
		val session = sessions.remove(token) ?: return server.error(401, "unauthorized")
		server.tokens.remove(token)
		server.activations.remove(token)
		ExpressServer.log("${session.account.login} signed out of the corporate server")
		return server.json(200, obj("status" to "ok"))
	}

	/** Whether the request carries a corporate token. */
	fun isCorporate(request: RecordedRequest) = session(request) != null

	/** Whether [user] is signed in to the corporate server on some device. */
	fun signedIn(user: User) = sessions.values.any { it.user === user }

	/** The corporate server's features: its bots' catalogue and stealth mode. */
	fun features() = server.ok(JsonObject().apply {
		add("features", JsonObject().apply { addProperty("corp_bots", true); addProperty("stealth", true) })
	})

	/** The consent to the processing of personal data that a password or e-mail code sign-in asks for, in [locale]. */
	fun consent(locale: String): MockResponse = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
		if (locale == "ru") "<p>Входя на корпоративный сервер $DOMAIN, вы соглашаетесь на обработку ваших персональных данных его администратором.</p>"
		else "<p>By signing in to the corporate server $DOMAIN you consent to the processing of your personal data by its administrator.</p>"
	)

	/** The corporate servers of an e-mail (`?email=`): none. */
	fun suggestCts(request: RecordedRequest): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		return none()
	}

	/** The corporate servers offered to the user on registration `{registration_id}`: none. */
	fun registerSuggests(request: RecordedRequest): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		return none()
	}

	private fun none() = server.ok(JsonObject().apply { add("suggests", JsonArray()) })

	private fun session(request: RecordedRequest) = sessions[server.token(request)]

	private fun account(name: String) =
		accounts.firstOrNull { it.login.equals(name.substringBefore('@'), true) || it.email.equals(name, true) }

	/** The user [huid] and their device [udid] (its registration), if they are signed in on it. */
	private fun device(huid: String?, udid: String) = server.activations.entries
		.firstNotNullOfOrNull { (token, registration) -> server.tokens[token]?.takeIf { it.huid == huid && registration.udid == udid }?.to(registration) }

	/** A corporate token for [account] on the user's device, which the server takes as a token of theirs on it. */
	private fun signIn(account: CorporateUser, device: Pair<User, Registration>): JsonObject {
		val (user, registration) = device
		val token = server.newToken()
		server.tokens[token] = user
		server.activations[token] = registration
		sessions[token] = Session(account, user)
		ExpressServer.log("${account.login} signed in to the corporate server as ${user.huid}")
		return JsonObject().apply {
			addProperty("access_token", token)
			addProperty("server_id", server.directory.serverId)
		}
	}

	private class MailedCode(val id: String, val account: CorporateUser, val huid: String, val code: String, var attempts: Int = 0)

	private class Session(val account: CorporateUser, val user: User)

	companion object {
		const val NTLM = "ntlm"
		const val EMAIL = "email"
		/** The corporate server's domain: the name its NTLM challenge and consent give. */
		const val DOMAIN = "corp.example"
		private const val MAX_ATTEMPTS = 5
	}
}

/** A corporate account the server is started with: its login, password (for NTLM) and e-mail (for the code). */
class CorporateUser(val login: String, val password: String, val email: String)
