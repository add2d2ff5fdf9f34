package ru.fenmevio.express.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/**
 * The corporate server's API gateway (`api/v1/apigw/<path>`): a signed-in corporate user's calls to the messenger's
 * services (those the app marks for RTS) come through it, with the corporate token they are made for
 * (`Express-Proxy-Authorization`), and the answer goes back signed (`Signature` over the request target, the time
 * and the body's `Digest`) with the server's Ed25519 key, which the app fetches by its id from `kdc/keys`. The
 * services are this server's, so a call is answered as the user's own on the device of that token.
 */
internal class CorporateGateway(private val server: ExpressServer) {
	private val signKey = Ed25519PrivateKeyParameters(SecureRandom())
	private val signKeyId = UUID.randomUUID().toString()

	init {
		server.keys.add(Key(signKeyId, server.directory.serverId, encode(signKey.generatePublicKey().encoded), "sign_pk", 1, "ed25519"))
	}

	/** Answers the call to [path] (the path after the gateway's) by [answer] if it carries a corporate token, signed. */
	fun proxy(request: RecordedRequest, path: String, answer: () -> MockResponse): MockResponse {
		if (!synchronized(server.lock) { server.corporate.isCorporate(request) }) return server.error(401, "unauthorized")
		val response = answer()
		val digest = "SHA-256=" + encode(MessageDigest.getInstance("SHA-256").digest(response.getBody()?.readByteArray() ?: ByteArray(0)))
		val created = System.currentTimeMillis() / 1000
		val query = request.requestUrl!!.encodedQuery?.let { "?$it" }.orEmpty()
		val signed = "(request-target): ${request.method!!.lowercase()} $path$query\n(created): $created\ndigest: $digest"
		val signature = Ed25519Signer().apply { init(true, signKey); signed.toByteArray().let { update(it, 0, it.size) } }.generateSignature()
		return response.setHeader("Digest", digest).setHeader(
			"Signature",
			"keyId=\"$signKeyId\",algorithm=\"ed25519\",headers=\"(request-target) (created) digest\",signature=\"${encode(signature)}\",created=$created",
		)
	}

	private fun encode(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

	companion object {
		const val PATH = "/api/v1/apigw"
	}
}
