package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.IdentityHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The user's devices and the login of a new device confirmed from a logged-in one (`authentication` v1).
 * An activation is a token with the registration (the device) it was confirmed from: `activations` lists the user's,
 * one a device, with what each device told of itself on registering and since (`PUT activation`); deleting one
 * (`activations?udid=`) takes back that device's tokens. A new device's login by QR code: its registration (made by
 * `register`) is confirmed by a logged-in device of the same phone (`register_request_confirm` with its token), which
 * leaves there its registration data, encrypted for the new device, and gets the registration's token back; with that
 * token the new device takes the data and an RTS registration token (`register_request_confirm` without one), and
 * with that one its own token (`register_confirm`). No corporate server can be had here, so no CTS registration token
 * is given. The logged-in device gets no event of it: the app reads none.
 */
internal class Auth(private val server: ExpressServer) {
	/** What each registration's device told of itself, by registration. */
	private val devices = IdentityHashMap<Registration, Device>()
	/** Registrations confirmed from a logged-in device, by registration id. */
	private val confirmations = HashMap<String, Confirmation>()

	/** Keeps what the device registering tells of itself `{device, device_software, manufacturer, app_version, locale}`. */
	fun registered(registration: Registration, request: JsonObject) {
		devices[registration] = Device().apply { update(request) }
	}

	/** The registration's device is logged in with a token now. */
	fun activated(registration: Registration) {
		devices.getOrPut(registration) { Device() }.apply { activatedAt = now(); lastActiveAt = activatedAt }
	}

	/** Whether the token is one of an active device (`token/active`). */
	fun tokenActive(request: RecordedRequest): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		server.activation(request)?.let { seen(it) }
		return server.ok(JsonPrimitive(true))
	}

	/** The user's devices that are logged in: of each, its newest activation. */
	fun activations(request: RecordedRequest): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		server.activation(request)?.let { seen(it) }
		val byUdid = LinkedHashMap<String, Registration>()
		server.tokens.filter { it.value === user }.keys.mapNotNull { server.activations[it] }.forEach { registration ->
			val shown = byUdid[registration.udid]
			if (shown == null || device(registration).activatedAt.orEmpty() > device(shown).activatedAt.orEmpty()) byUdid[registration.udid] = registration
		}
		return server.ok(JsonArray().apply { byUdid.values.forEach { add(json(it)) } })
	}

	/** Logs the user's device `?udid=` out: its tokens stop working. */
	fun deleteActivation(request: RecordedRequest): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val udid = request.requestUrl!!.queryParameter("udid") ?: return server.error(400, "missing_udid")
		val deleted = server.tokens.keys.filter { server.tokens[it] === user && server.activations[it]?.udid == udid }
		if (deleted.isEmpty()) return server.error(404, "activation_not_found")
		deleted.forEach { server.tokens.remove(it) }
		ExpressServer.log("device $udid of ${user.huid} logged out")
		return server.ok(JsonPrimitive("deleted"))
	}

	/**
	 * Deletes the user's account (phonebook v1 `delete_account`): all its devices' tokens stop working, its keys and
	 * profile are gone and it leaves its chats; a new registration of the phone makes a new user.
	 */
	fun deleteAccount(request: RecordedRequest): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		server.tokens.entries.removeAll { it.value === user }
		server.keys.removeAll { it.huid == user.huid }
		server.users.remove(user.huid)
		server.chats.values.forEach { chat -> chat.members = chat.members - user.huid }
		server.sockets.filter { it.user === user }.forEach { it.socket?.close(1000, null) }
		ExpressServer.log("account of ${user.huid} deleted")
		return server.ok(JsonPrimitive("deleted"))
	}

	/** Keeps what the device tells of itself on each start `{app_version, locale, device, device_software, device_meta}`. */
	fun refreshActivation(request: RecordedRequest, body: JsonObject): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		val registration = server.activation(request) ?: return server.error(404, "activation_not_found")
		device(registration).update(body)
		seen(registration)
		return server.ok(JsonPrimitive(true))
	}

	/**
	 * `register_request_confirm`: with a token, a logged-in device confirms the registration `{registration_id,
	 * registration_data, rts_pub_key, cts_id, device...}` of a new device of its phone; without one, the new device
	 * takes what was left for it `{registration_id, registration_token, sign_pub_key}`.
	 */
	fun registerRequestConfirm(request: RecordedRequest, body: JsonObject): MockResponse =
		if (request.getHeader("Authorization") != null) confirmRequest(request, body) else takeConfirmation(body)

	/** The logged-in device's confirmation: the registration's token is its result, which the new device is shown. */
	private fun confirmRequest(request: RecordedRequest, body: JsonObject): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val id = body.string("registration_id")
		val registration = server.registrations.values.firstOrNull { it.id == id && it.phone == user.phone }
			?: return server.error(400, "registration_id_not_found")
		val data = body.string("registration_data") ?: return server.error(400, "missing_registration_data")
		server.activation(request)?.let { seen(it) }
		val confirmation = Confirmation(registration, user, data, server.newToken())
		confirmations[registration.id] = confirmation
		ExpressServer.log("registration ${registration.id} confirmed by ${user.huid}")
		return server.ok(JsonPrimitive(confirmation.token))
	}

	/** The new device takes the registration data and the RTS registration token it logs in with. */
	private fun takeConfirmation(body: JsonObject): MockResponse {
		val confirmation = confirmations[body.string("registration_id")] ?: return server.error(400, "registration_id_not_found")
		if (confirmation.token != body.string("registration_token")) return server.error(400, "registration_token_invalid")
		val rtsToken = server.newToken().also { confirmation.rtsToken = it }
		return server.ok(JsonObject().apply {
			addProperty("registration_id", confirmation.registration.id)
			addProperty("registration_data", confirmation.data)
			add("cts_registration_token", null)
			addProperty("rts_registration_token", rtsToken)
		})
	}

	/**
	 * `register_confirm`: the new device logs in as the user who confirmed its registration `{registration_id,
	 * registration_token, phone, udid, device, device_software, manufacturer, platform, app_version, push_token, locale}`.
	 */
	fun registerConfirm(body: JsonObject): MockResponse {
		val confirmation = confirmations[body.string("registration_id")] ?: return server.error(400, "registration_not_found")
		if (confirmation.rtsToken == null || confirmation.rtsToken != body.string("registration_token")) return server.error(400, "invalid_registration_token")
		if (body.string("phone") != confirmation.user.phone) return server.error(400, "user_not_found")
		val udid = body.string("udid") ?: return server.error(400, "mailformed_request")
		confirmations.remove(confirmation.registration.id)
		server.registrations.remove(confirmation.registration.phone, confirmation.registration)
		val registration = Registration(confirmation.user.phone, udid, "", confirmation.registration.id, platform = body.string("platform"))
		registered(registration, body)
		activated(registration)
		val token = server.newToken()
		server.tokens[token] = confirmation.user
		server.activations[token] = registration
		ExpressServer.log("device $udid logged in as ${confirmation.user.huid}")
		return server.ok(JsonObject().apply {
			addProperty("auth_token", token)
			add("expires_at", null)
			addProperty("user_huid", confirmation.user.huid)
			addProperty("server_id", java.net.URI(server.url).host)
			addProperty("active", true)
		})
	}

	private fun device(registration: Registration) = devices.getOrPut(registration) { Device() }

	/** The device has been active now. */
	private fun seen(registration: Registration) {
		device(registration).lastActiveAt = now()
	}

	private fun json(registration: Registration) = device(registration).let { device ->
		JsonObject().apply {
			addProperty("id", registration.id)
			addProperty("udid", registration.udid)
			addProperty("platform", registration.platform)
			addProperty("locale", device.locale)
			addProperty("manufacturer", device.manufacturer)
			addProperty("app_version", device.appVersion)
			addProperty("device", device.device)
			addProperty("device_software", device.deviceSoftware)
			addProperty("activated_at", device.activatedAt)
			addProperty("last_active_at", device.lastActiveAt)
			addProperty("active", true)
			addProperty("blocked", false)
			add("blocked_reason", null)
		}
	}

	private class Device {
		var device: String? = null
		var deviceSoftware: String? = null
		var manufacturer: String? = null
		var appVersion: String? = null
		var locale: String? = null
		var activatedAt: String? = null
		var lastActiveAt: String? = null

		/** Takes the fields the request tells (those it leaves out stay). */
		fun update(request: JsonObject) {
			request.string("device")?.let { device = it }
			request.string("device_software")?.let { deviceSoftware = it }
			request.string("manufacturer")?.let { manufacturer = it }
			request.string("app_version")?.let { appVersion = it }
			request.string("locale")?.let { locale = it }
		}
	}

	/** A registration confirmed by [user]'s logged-in device: the data it left, the token to take it with. */
	private class Confirmation(val registration: Registration, val user: User, val data: String, val token: String) {
		var rtsToken: String? = null
	}
}
