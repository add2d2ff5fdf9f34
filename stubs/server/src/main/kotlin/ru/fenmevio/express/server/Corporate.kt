package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The corporate servers' suggestions (`authentication` v1 `suggest_cts`, `register_suggests`): which corporate server
 * (CTS) an e-mail or the registering user belongs to. No corporate server can be had here, so both answer that there
 * is none, which the app takes as "no suggestion" (the user may enter a corporate server by hand). `ad_integration`
 * is a corporate server's own service (its sign-in methods, domain, e-mail or OpenID sign-in, its tokens) and is not
 * served: this server is not one, and the app's 404 handling takes it so (no domain accounts suggested, can't connect).
 */
internal class Corporate(private val server: ExpressServer) {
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
}
