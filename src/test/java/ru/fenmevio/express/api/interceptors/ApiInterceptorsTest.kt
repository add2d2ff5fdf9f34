/*
 * Checks two network paths against a local MockWebServer over HTTPS. The first builds the auth
 * confirm client from a hand-assembled interceptor provider and sends one call that the server
 * answers with 400. It then reads the recorded request and checks its Digest and Signature headers
 * against the body and the stored key pair, and checks the single event on the error bus. The
 * second fills a PlainGraph's user state, tokens and keys so the corporate server counts as
 * connected, sends an event update and checks only the path the server received.
 */
package ru.fenmevio.express.api.interceptors

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import retrofit2.HttpException
import ru.fenmevio.express.LocalTls
import ru.fenmevio.express.ME
import ru.fenmevio.express.PlainGraph
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_key_value_storage.SharedPreferenceKeyValueProvider
import ru.fenmevio.express.core_network.ApiErrorEvent
import ru.fenmevio.express.core_network.ApiErrorEventBus
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import ru.fenmevio.express.data.model.websocket.requests.UpdateEventRequest
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.ByteHasher
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumEncryptKeyPair
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSignKeyPair
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.feature_auth_enter_sms.network.AuthConfirmApiProvider

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ApiInterceptorsTest {

    /**
     * JUnit makes a new instance for each test, so each test starts its own server and tearDown
     * shuts that one down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a Sign-Key-Id call is signed by the auth interceptor and its error reply is posted and parsed as ApiError`() = runBlocking {
        val errorBody = """{"status":"error","reason":"wrong_confirmation_code"}"""
        // HTTPS and the queued reply are both set before start(). The client below is built inside
        // LocalTls.trusting, the same helper that supplies this socket factory.
        server.useHttps(LocalTls.serverSocketFactory, false)
        server.enqueue(MockResponse().setResponseCode(400).setBody(errorBody))
        server.start()

        val context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        val parser = EnvelopeParser(gson, JsonParser())
        // MyKeysStore reads and writes the app's "keys" shared preferences through the provider's
        // initPreferences.
        val keys = MyKeysStore(gson, object : SharedPreferenceKeyValueProvider() {
            override fun initPreferences() = context.getSharedPreferences("keys", Context.MODE_PRIVATE)
        })
        val pair = SodiumSignKeyPair()
        // The secret key is stored under id sk1 with algo ed25519. The Signature header checked
        // below must carry exactly that keyId and algorithm, and its signature must verify with
        // this pair's public key.
        keys.saveAuthSignSK(KeyData("sk1", body = toBase64(pair.secretKey), algo = "ed25519"))
        val errors = ApiErrorEventBus()
        // The subscription is made before the call, so the test observer catches the event posted
        // while the call fails.
        val posted = errors.observeEvents().test()
        // The gateway interceptor passes on calls without Target-Conn-Type; its own deps
        // (user state, tokens, keys dao) play no part here, so it is left out of this chain.
        val interceptors = object : OkHttpInterceptorProvider {
            override fun provideAuthRequestsInterceptor() = AuthRequestsInterceptor(keys, StringSigner())
            override fun provideDebugEventsStatisticsInterceptor() =
                DebugEventsStatisticsInterceptor(TrafficCounter(TrafficCounter.TrafficCount(), PreferencesHelper(context), parser))
            // These throw if the client's build asks for them, which would fail the test.
            override fun provideDownloadFileInterceptor() = error("not used by this client")
            override fun provideErrorHandlingInterceptor() = ErrorHandlingInterceptor(errors)
            override fun provideGatewayRequestsInterceptor() = Interceptor { it.proceed(it.request()) }
            override fun provideHttpLoggingInterceptor() = HttpLoggingInterceptor()
            override fun provideUploadFileInterceptor() = error("not used by this client")
        }
        val api = LocalTls.trusting { AuthConfirmApiProvider(gson, interceptors).provideApi(server.url("/").toString(), ApiVersion.V3) }

        // The call is expected to fail. runCatching keeps the exception, which must be Retrofit's
        // HttpException with the 400 status.
        val failure = runCatching { api.confirmV3("sk1", UserConfirmRequest("+79000000000", "1234", "udid")) }.exceptionOrNull()
        assertEquals(400, (failure as HttpException).code())

        val request = server.takeRequest()
        val path = "/api/v3/authentication/confirm"
        assertEquals(path, request.path)
        // The expected Digest is "SHA-256=" followed by the SHA-256 hash of the exact bytes the
        // server received.
        val digest = "SHA-256=" + ByteHasher().hashSha256(request.body.readByteArray())
        assertEquals(digest, request.getHeader("Digest"))
        val signature = request.getHeader("Signature")!!
        assertTrue(signature, signature.startsWith(
            "keyId=\"sk1\",algorithm=\"ed25519\",headers=\"(request-target) (created) express-request-nonce digest\",signature=\""))
        val target = server.url(path).toString().substringAfter(server.hostName)
        // The signed string is rebuilt in the order the headers parameter lists: request-target
        // with the lowercase method, created, the nonce header, then digest, one per line. The
        // created value is everything after "created=" in the Signature header.
        val signed = "(request-target): post $target\n(created): ${signature.substringAfter("created=")}\n" +
            "express-request-nonce: ${request.getHeader("Express-Request-Nonce")}\ndigest: $digest"
        // The signature is the quoted value after signature=. It is verified with the public key
        // of the pair whose secret key was saved as sk1.
        assertTrue(StringVerifier().verify(signed, signature.substringAfter("signature=\"").substringBefore("\""), toBase64(pair.publicKey)))

        // single() fails unless exactly one error event was posted for the one failed call.
        val event = posted.values().single()
        // The event holds the host name, the status, the raw reply body and the request path.
        assertEquals(ApiErrorEvent(server.hostName, 400, errorBody, path), event)
        // Parsing the posted raw body gives the status and the reason, with null in the third
        // field.
        assertEquals(ApiError<Any>("error", "wrong_confirmation_code", null), parser.fromJson(event.errorBody, ApiError::class.java))
    }

    /** With the corporate server connected, an event's update for the RTS goes through the corporate gateway to that event's url. */
    @Test
    fun `an event's update through the corporate gateway is sent to the event's url`() {
        server.useHttps(LocalTls.serverSocketFactory, false)
        // The reply is a 404 and runCatching swallows the call's outcome, so only the request path
        // the server recorded is checked.
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        val plain = PlainGraph()
        // CTS is marked connected and its url points at this server, so the update is expected to
        // arrive here.
        plain.userState.userStateManager().apply {
            saveUserHuid(ME)
            setCtsStatus(CtsStatus.CONNECTED)
            setCtsUrl(server.url("/").toString())
        }
        plain.userState.tokensStore().apply {
            saveRtsToken("rts-token")
            saveCtsToken("cts-token")
        }
        val box = SodiumEncryptKeyPair()
        val sign = SodiumSignKeyPair()
        // The server RTS key and the user's own RTS pair both come from the one box pair. Both
        // sign keys use id s-me, the same id the update's PayloadSignature names.
        plain.myKeys.apply {
            saveServerRtsPK(KeyData("server-rts", body = toBase64(box.getPublicKey())))
            saveRtsPK(KeyData("k-me", body = toBase64(box.getPublicKey())))
            saveRtsSK(KeyData("k-me-sk", body = toBase64(box.getPrivateKey())))
            saveSignSK(KeyData("s-me", kind = "sign_sk", body = toBase64(sign.secretKey), algo = "ed25519"))
            saveSignPK(KeyData("s-me", kind = "sign_pk", body = toBase64(sign.publicKey), algo = "ed25519"))
        }
        val update = UpdateEventRequest("event-1", "{}", PayloadSignature("sig", "s-me", "ed25519"))

        LocalTls.trusting { runCatching { plain.graph.phoenixEventSenderGateway().updateEvent("rts", update).blockingFirst() } }

        // The wait lasts at most 10 seconds. If no request arrives, path is null and toString
        // gives "null", so the assertion below fails and shows that text.
        val path = server.takeRequest(10, TimeUnit.SECONDS)?.path.toString()
        // Only the prefix and the suffix are fixed; the segment between them is not checked.
        assertTrue(path, path.startsWith("/api/v1/apigw/") && path.endsWith("/events/update_event/event-1"))
    }
}
