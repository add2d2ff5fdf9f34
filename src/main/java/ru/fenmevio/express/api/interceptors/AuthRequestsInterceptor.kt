/*
 * Signs outgoing requests that carry a Sign-Key-Id header, using that header's value as keyId.
 * intercept derives the request target and the lower-cased method, and signRequest builds a
 * signing string from them, a timestamp, a random nonce and an optional body digest. It signs that
 * string with the stored key and returns a copy of the request with Signature,
 * Express-Request-Nonce and, when there is a body, Digest headers.
 */
package ru.fenmevio.express.api.interceptors

import java.io.IOException
import java.util.Date
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import org.libsodium.jni.crypto.Random

import ru.fenmevio.express.core_network.interceptors.BaseOkHttpInterceptor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.ByteHasher
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.toBase64

import timber.log.Timber

class AuthRequestsInterceptor(
    private val myKeysStore: MyKeysStore,
    private val stringSigner: StringSigner
) : BaseOkHttpInterceptor() {

    private val random = Random()
    private val hasher = ByteHasher()

    private fun signRequest(requestTarget: String, method: String, request: Request, keyId: String): Request {
        val userSignSK = myKeysStore.authSignSK
        // With no stored signing key the request goes out unchanged, so any Authorization header
        // it carries is kept.
        if (userSignSK == null) {
            Timber.e("request $requestTarget will not be signed because userSignPublicKey is null")
            return request
        }
        // nonce
        val nonceBinary = random.randomBytes(32)
        val nonce = toBase64(nonceBinary)
        // digest
        val requestBody = request.body
        // The whole body is written into a buffer and hashed; with no body the digest is null,
        // which drops the digest line, its name in headers and the Digest header.
        val digest = requestBody?.run {
            val b = Buffer()
            writeTo(b)
            val bytes = b.readByteArray()
            hasher.hashSha256(bytes)
        }
        // signature
        val created = Date().time / 1000
        // The lines follow the order of the names listed in headers=, e.g. for a GET of /v1/a:
        // (request-target): get /v1/a, then (created), then the nonce.
        val toSign =
            "(request-target): $method $requestTarget\n(created): $created\nexpress-request-nonce: $nonce" +
                digest?.let { "\ndigest: SHA-256=$it" }.orEmpty()
        val signature = stringSigner.sign(toSign, userSignSK.body)

        val authHeader =
            buildString {
                append("keyId=\"$keyId\",")
                append("algorithm=\"${userSignSK.algo}\",")
                append("headers=\"(request-target) (created) express-request-nonce${if (digest != null) " digest" else ""}\",")
                append("signature=\"$signature\",")
                append("created=$created")
            }

        return request.run {
            newBuilder()
                .removeHeader("Authorization")
                .addHeader("Signature", authHeader)
                .addHeader("Express-Request-Nonce", nonce)
                .also {
                    if (digest != null)
                        it.addHeader("Digest", "SHA-256=$digest")
                }.build()
        }
    }

    /**
     * The lock covers chain.proceed too, so this instance handles one request at a time.
     */
    @Synchronized
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().header("Sign-Key-Id")?.run {
            chain.proceed(signRequest(chain.request().url.toString().substringAfter(chain.request().url.host), chain.request().method.toLowerCase(Locale.getDefault()), chain.request(), this))
        } ?: chain.proceed(chain.request())

    companion object

}
