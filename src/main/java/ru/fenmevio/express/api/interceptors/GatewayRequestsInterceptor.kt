/*
 * Rewrites requests that carry a Target-Conn-Type header naming RTS, when the user's own
 * connection type is CTS, into signed calls routed under the /api/v1/apigw prefix, and checks the
 * digest and signature of their successful replies; every other request passes through untouched.
 * intercept derives the target URL and path, signRequest adds the encrypted RTS token, the CTS
 * token, a nonce, an optional body digest and a Signature header, and verifyResponse rebuilds the
 * server's signing string and checks it against a key looked up by keyId. Missing keys post an
 * event on ApiGatewayEventBus and are then polled by retryWithDelay. Failed calls are reported to
 * ApiErrorEventBus.
 */
package ru.fenmevio.express.api.interceptors

import java.util.Date
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import org.libsodium.jni.crypto.Random

import ru.fenmevio.express.api.ApiGatewayEvent
import ru.fenmevio.express.api.ApiGatewayEventBus
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_network.ApiErrorEvent
import ru.fenmevio.express.core_network.ApiErrorEventBus
import ru.fenmevio.express.core_network.interceptors.BaseOkHttpInterceptor
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.ByteAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.ByteHasher
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

class GatewayRequestsInterceptor(
    private val apiGatewayEventBus: ApiGatewayEventBus,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val usersKeysDao: UsersKeysDao,
    internal val myKeysStore: MyKeysStore,
    private val stringSigner: StringSigner,
    private val stringVerifier: StringVerifier,
    private val apiErrorListener: ApiErrorEventBus
) : BaseOkHttpInterceptor() {

    private val byteAsymEncryptor = ByteAsymEncryptor()
    private val random = Random()
    private val byteHasher = ByteHasher()

    /**
     * Returns the text after the first '=' of the first comma-separated part that contains key,
     * with quotes removed; e.g. keyId="abc" gives abc. If no part matches it throws, so any
     * missing field aborts verification.
     */
    private fun List<String>.getParamValue(key: String): String {
        return this.firstOrNull { it.contains(key) }
            ?.substringAfter("=")
            ?.replace("\"", "")
            ?: throw NullPointerException("")
    }

    /**
     * Returns the response unchanged or throws. The body is only read through peekBody, so the
     * caller can still consume it.
     */
    private fun verifyResponse(path: String, method: String, rtsToken: String, response: Response): Response {
        val signatureHeader = response.header("signature")
            ?: throw NullPointerException("Signature Header not found. Target: $path")
        val digestHeader = response.header("digest")
            ?: throw NullPointerException("Digest Header not found. Target: $path")
        val bodyDigest = byteHasher.hashSha256(response.peekBody(Long.MAX_VALUE).bytes())
        // The header must equal SHA-256= followed by the hash of the peeked body, or the reply is
        // rejected before its signature is looked at.
        if (digestHeader != "SHA-256=$bodyDigest") {
            throw IllegalStateException("Digest mismatch. Target: $path")
        }
        val signatureParts = signatureHeader.split(",")
        val keyId = signatureParts.getParamValue("keyId")
        val signature = signatureParts.getParamValue("signature")
        // The search is for created= rather than created, because the earlier headers part also
        // contains "(created)" and would match first.
        val created = signatureParts.getParamValue("created=")
        // Takes the quoted, space-separated list from headers="...". That list decides which lines
        // go into the signing string and in what order.
        val headers = signatureParts.firstOrNull { it.contains("headers") }
            ?.substringAfter("=\"")
            ?.substringBefore("\"")
            ?.split(" ")
            ?: throw NullPointerException("signature headers")
        var inputString = ""

        // Rebuilds the string the server signed, one "name: value" line per listed header, joined
        // by newlines with none after the last. E.g. headers "(created) digest" yields "(created):
        // 123\ndigest: SHA-256=...". Names not matched below add nothing.
        headers.forEachIndexed { index, s ->
            val nextRow = if (index != headers.lastIndex) "\n" else ""

            inputString += when {
                s.contains("(request-target)") -> "(request-target): $method $path$nextRow"
                s.contains("(created)") -> "(created): $created$nextRow"
                s.contains("(rts-access-token)") -> "(rts-access-token): $rtsToken$nextRow"
                s.contains("digest") -> "digest: $digestHeader$nextRow"
                else -> ""
            }
        }
        // Looks up the server's signing public key by keyId. If it is absent, an event is posted
        // and the DAO is polled through retryWithDelay; if the key is still missing, this throws.
        val serverSignPkBody = (usersKeysDao.getByKeyIdBlocking(keyId)
            ?: run {
                apiGatewayEventBus.postEvent(ApiGatewayEvent.ServerSignPkNotFound(keyId))
                retryWithDelay { usersKeysDao.getByKeyIdBlocking(keyId) }
            })
            ?.body ?: throw NullPointerException("serverSignPkBody not found")

        val verificationResult = stringVerifier.verify(inputString, signature, serverSignPkBody)
        if (!verificationResult) {
            throw IllegalStateException("Verification error")
        }
        return response
    }

    private fun signRequest(
        target: String,
        path: String,
        method: String,
        rtsToken: String,
        ctsToken: String,
        request: Request
    ): Request {
        // All three RTS keys are required at once, and unlike the sign pair below they get no
        // retry.
        val rtsServerPublicKey = myKeysStore.serverRtsPK ?: throw NullPointerException("rtsServerPublicKey not found")
        val rtsUserPrivateKey = myKeysStore.rtsSK ?: throw NullPointerException("rtsUserPrivateKey not found")
        val rtsUserPublicKey = myKeysStore.rtsPK ?: throw NullPointerException("rtsUserPublicKey not found")

        // If either half of the sign pair is missing, an event is posted and both halves are
        // polled again, each with up to 11 one-second attempts. The second check covers a public
        // key that is missing while the secret key is present.
        var signSK = myKeysStore.signSK
        var signPK = myKeysStore.signPK
        if (signSK == null) {
            apiGatewayEventBus.postEvent(ApiGatewayEvent.UserSignPairNotFound)
            signSK = retryWithDelay { myKeysStore.signSK }
            signPK = retryWithDelay { myKeysStore.signPK }
        }
        if (signPK == null) {
            apiGatewayEventBus.postEvent(ApiGatewayEvent.UserSignPairNotFound)
            signPK = retryWithDelay { myKeysStore.signPK }
            signSK = retryWithDelay { myKeysStore.signSK }
        }

        val userSignPair = (if (signSK != null && signPK != null) signSK to signPK else null)
            ?: throw NullPointerException("User sign pair not found")

        // The RTS token is encrypted with the server's RTS public key and the user's RTS secret
        // key, and it goes into the Authorization header. The plain token appears only in the
        // signed string.
        val encryptedRtsToken = byteAsymEncryptor.encryptBytes(
            rtsToken.toByteArray(),
            rtsServerPublicKey.body,
            rtsUserPrivateKey.body
        )

        // Each request gets a fresh 32-byte nonce, Base64-encoded. It is both signed and sent as
        // Express-Request-Nonce.
        val nonceBody = random.randomBytes(32)

        val nonce = toBase64(nonceBody)

        // The body is copied into a Buffer so it can be hashed. A request without a body gets no
        // digest line, no digest entry in the headers list and no Digest header.
        val digest = request.body?.run {
            val sink = Buffer()
            writeTo(sink)
            sink.readByteArray()
        }?.let(byteHasher::hashSha256)

        // Seconds since the epoch. The same value is signed and is also sent as created=.
        val created = Date().time / 1000

        // The line order here must match the headers list in the Signature header, because a
        // verifier rebuilds the string in that order.
        val inputBuilder = StringBuilder().apply {
            append("(request-target): $method $path")
            append("\n(created): $created")
            append("\n(rts-access-token): $rtsToken")
            append("\nexpress-request-nonce: $nonce")
        }.let {
            if (digest != null) {
                it.append("\ndigest: SHA-256=$digest")
            } else {
                it
            }
        }

        val signature = stringSigner.sign(
            inputBuilder.toString(),
            userSignPair.first.body
        )

        // Yields e.g. keyId="k",algorithm="a",headers="(request-target) (created)
        // (rts-access-token) express-request-nonce digest",signature="s",created=123.
        val signatureHeader = buildString {
            append("keyId=\"")
            append(userSignPair.second.keyId)
            append("\",")
            append("algorithm=\"")
            append(userSignPair.second.algo)
            append("\",")
            append("headers=\"(request-target) (created) (rts-access-token) express-request-nonce")
            if (digest != null) {
                append(" digest\",")
            } else {
                append("\",")
            }
            append("signature=\"")
            append(signature)
            append("\",")
            append("created=")
            append(created)
        }

        // target is resolved against the current URL, and HttpUrl.newBuilder returns null when it
        // cannot be parsed.
        val fullTarget = request.url.newBuilder(target) ?: throw NullPointerException("Wrong target: $target")

        // The Target-Conn-Type marker is removed before sending. The CTS token is sent as
        // Express-Proxy-Authorization.
        return request
            .newBuilder()
            .url(fullTarget.build())
            .removeHeader("Target-Conn-Type")
            .header("Authorization", "keyId=\"${rtsUserPublicKey.keyId}\",token=\"$encryptedRtsToken\"")
            .header("Express-Proxy-Authorization", ctsToken)
            .addHeader("Signature", signatureHeader)
            .addHeader("Express-Request-Nonce", nonce)
            .apply {
                if (digest != null) {
                    addHeader("Digest", "SHA-256=$digest")
                }
            }
            .build()
    }

    /**
     * Sleeps one second before every attempt. It stops at the first non-null result or after 11
     * attempts (retryCount 0 through 10), so a value that never appears blocks the calling thread
     * for about 11 seconds and then returns null.
     */
    private fun <T> retryWithDelay(function: () -> T?): T? {
        var result: T? = null
        var retryCount = 0
        while (retryCount <= 10 && result == null) {
            Thread.sleep(1000)
            result = function()
            retryCount++
        }
        return result
    }

    /**
     * Synchronized, so requests through this interceptor are handled one at a time, retry sleeps
     * included.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only a request marked RTS, sent while the user is on CTS, is rewritten. An absent marker
        // falls through to the plain proceed.
        val targetConnType = request.header("Target-Conn-Type")?.let { ServerType.fromString(it) }
        val myConnType = userStateProvider.getMyConnType()
        return if (
            targetConnType != null &&
            targetConnType == ServerType.RTS &&
            myConnType == ServerType.CTS
        ) {
            val rtsToken = userTokenProvider.getRts(false)
            val ctsToken = userTokenProvider.getCts()
            // The method is lower-cased because it is written that way into the (request-target)
            // line.
            val method = request.method.lowercase(Locale.getDefault())
            val url = request.url
            // The host with its port, if the URL names one
            val host = url.toString().substringAfter("://").substringBefore('/')
            val target = url.toString().replace(host, "$host/api/v1/apigw")
            val path = url.toString().substringAfter(host)

            val newRequest = signRequest(target, path, method, rtsToken, ctsToken, request)

            chain.proceed(newRequest).also { response ->
                if (response.isSuccessful) {
                    // A successful reply must pass verification. If it fails, the response is
                    // closed before the exception propagates, which releases its body.
                    try {
                        verifyResponse(
                            path, method, rtsToken, response
                        )
                    } catch (e: Throwable) {
                        response.close()
                        throw e
                    }
                } else {
                    // Unsuccessful replies are not verified. They are reported with the host, the
                    // code, a copy of the body and the path of the rewritten request, and are then
                    // returned to the caller as they are.
                    apiErrorListener.postEvent(
                        ApiErrorEvent(
                            host = newRequest.url.host,
                            errorCode = response.code,
                            errorBody = response.cloneResponseBody()?.string(),
                            path = newRequest.url.encodedPath
                        )
                    )
                }
            }
        } else {
            chain.proceed(request)
        }
    }

    companion object
}
