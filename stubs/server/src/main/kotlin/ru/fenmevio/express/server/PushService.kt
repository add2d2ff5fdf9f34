package ru.fenmevio.express.server

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The push service (`push_service` v1): each device's push token, as the app registers it
 * (`PUT protected/token`) and takes it back (`DELETE token?platform=`). The tokens are only kept: no push gateway
 * (FCM, HMS) can be had here, so nothing is pushed with them.
 */
internal class PushService(private val server: ExpressServer) {
	/** Each device's push token, by udid. */
	private val tokens = HashMap<String, PushToken>()

	/** Registers the device's token `{phone, token, platform, user_huid, locale, udid, platform_package_id}`. */
	fun save(request: RecordedRequest, body: JsonObject): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		if (body.string("user_huid") != user.huid) return server.error(403, "no_permission_for_operation")
		val udid = server.activation(request)?.udid ?: body.string("udid") ?: return server.error(400, "missing_udid")
		val token = body.string("token") ?: return server.error(400, "missing_token")
		tokens[udid] = PushToken(user.huid, token, body.string("platform"), body.string("locale"), body.string("platform_package_id"))
		ExpressServer.log("push token of ${user.huid} on $udid (${body.string("platform")})")
		return server.ok(JsonPrimitive("saved"))
	}

	/** Takes back the device's token of the platform (`android` covers its push services, `android_silent`, `android_hms`). */
	fun delete(request: RecordedRequest): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val udid = server.activation(request)?.udid ?: return server.error(400, "unknown_device")
		val platform = request.requestUrl!!.queryParameter("platform").orEmpty()
		// none left is as good as deleted: the app registers its new token only once the old one is gone
		tokens[udid]?.takeIf { it.huid == user.huid && it.platform.orEmpty().startsWith(platform) }?.let {
			tokens.remove(udid)
			ExpressServer.log("push token of ${user.huid} on $udid deleted (${it.platform})")
		}
		return server.ok(JsonPrimitive("deleted"))
	}

	private class PushToken(val huid: String, val token: String, val platform: String?, val locale: String?, val packageId: String?)
}
