/*
 * Runs PhoenixSocket end to end against an HTTPS MockWebServer that upgrades the request to a
 * WebSocket, and the server's listener decides what each received frame triggers. connectedSocket
 * builds the socket over the OkHttp delegate, trusting the local TLS. It connects and blocks until
 * onOpen is logged. push then sends a system-topic push. Every callback (open, failure, routed
 * events, replies) appends one string to the shared log queue, so the tests check the order of
 * events by polling it.
 */
package ru.fenmevio.express.phoenix

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalTls
import ru.fenmevio.express.core_network.SslOkHttpClientBuilder.CertPinnerData
import ru.fenmevio.express.phoenix.okhttp_delegate.OkHttpSocketDelegate

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PhoenixSocketTest {

    /**
     * One server per test instance. tearDown shuts it down after each test, so every test enqueues
     * its upgrade response before calling start.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `socket joins over the okhttp delegate, matches the reply to its push and routes a server event`() {
        // Holds each text frame the server receives, so the test can compare the exact serialized
        // push.
        val frames = LinkedBlockingQueue<String>()
        // Serves TLS from the local socket factory, with false for the tunnel-proxy flag so no
        // CONNECT tunnel is expected.
        server.useHttps(LocalTls.serverSocketFactory, false)
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
                // The reply must echo the ref read from the incoming frame; otherwise the socket
                // cannot match it to the push's callback.
                val ref = JsonParser.parseString(text).asJsonObject["ref"].asInt
                // The reply goes out before the unrelated event, and the log asserts at 54 and 55
                // depend on that order.
                webSocket.send("""{"topic":"system","event":"phx_reply","payload":{"status":"ok","response":{}},"ref":$ref}""")
                // A server-initiated event with ref 0, routed only by its event name.
                webSocket.send("""{"topic":"system","event":"message_new","payload":{"sync_id":"m1"},"ref":0}""")
            }
        }))
        server.start()

        val socket = connectedSocket()
        // The upgrade request's path carries the query the socket built from the endpoint, the
        // PhoenixParams fragments and the connect flag, in the order asserted below.
        val join = server.takeRequest(5, TimeUnit.SECONDS)!!.path!!
        assertTrue(join, join.contains("token=t&version=5&vsn=1.0.0&background=false&key_id=k1&features=true&auto_join=true"))

        push(socket)

        // The first push on a fresh socket is expected as ref 1, with a null payload argument
        // serialized as an empty object.
        assertEquals("""{"topic":"system","event":"unsubscribe_presences","payload":{},"ref":1}""", frames.poll(5, TimeUnit.SECONDS))
        // onOk logs the envelope's ref, so "ok 1" shows the reply reached the callback registered
        // for ref 1.
        assertEquals("ok 1", log.poll(5, TimeUnit.SECONDS))
        // The message_new event is delivered to the callback mapped for that event name, which
        // logs its payload.
        assertEquals("""event {"sync_id":"m1"}""", log.poll(5, TimeUnit.SECONDS))
        // A matched reply removes its entry, so no callbacks remain waiting.
        assertTrue(socket.replyCallbacks.isEmpty())
        socket.disconnect()
    }

    @Test
    fun `a dropped connection fails the socket and errors the push still waiting for its reply`() {
        server.useHttps(LocalTls.serverSocketFactory, false)
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            // Cancels the connection on the first frame (the push), so the push never gets a
            // reply.
            override fun onMessage(webSocket: WebSocket, text: String) = webSocket.cancel()
        }))
        server.start()
        val socket = connectedSocket()

        push(socket)

        // The connection failure is logged first, then the error for the still-waiting push.
        assertTrue(log.poll(10, TimeUnit.SECONDS)!!.startsWith("failure"))
        // The error envelope has ref -1 and a response object holding the failure reason.
        assertEquals("""error -1 {"reason":"onPhoenixFailure invocation"}""", log.poll(5, TimeUnit.SECONDS))
        assertFalse(socket.isConnected())
        // The push's error callback runs before the socket drops the callback from its table.
        val until = System.currentTimeMillis() + 5_000
        // Polls every 10 ms for up to 5 seconds, because removal from the table follows the error
        // callback.
        while (socket.replyCallbacks.isNotEmpty() && System.currentTimeMillis() < until) Thread.sleep(10)
        assertTrue(socket.replyCallbacks.isEmpty())
    }

    /**
     * Shared by all callbacks of a socket. It is initialized with the instance, before any test
     * runs, even though it is declared after the tests.
     */
    private val log = LinkedBlockingQueue<String>()

    private fun connectedSocket(): PhoenixSocket {
        // MockWebServer hands out an https URL. The first match is swapped for wss, and the token
        // is appended as the only query parameter.
        val endpoint = server.url("/socket/user/websocket").toString().replaceFirst("https", "wss") + "?token=t"
        // CertPinnerData names localhost with an empty pin list. Trust comes from
        // LocalTls.trusting wrapping the delegate.
        val socket = PhoenixSocket(
            LocalTls.trusting { OkHttpSocketDelegate() },
            PhoenixParams("url", "t", endpoint, "&version=5", "&vsn=1.0.0", "&key_id=k1", CertPinnerData("localhost", emptyList())),
            object : PhoenixCallback {
                override fun onFailure(e: Exception) { log.add("failure $e") }
                override fun onOpen() { log.add("open") }
                override fun onClose() { log.add("close") }
            },
            mapOf(PhoenixEventType("message_new", null) to object : PhoenixEventCallback {
                override fun notify(data: PhoenixEnvelope) { log.add("event ${data.payload}") }
            }),
            Gson()
        )
        // Each test depends on "open" being the first log entry, taken here with a 10-second wait.
        socket.connect(false)
        assertEquals("open", log.poll(10, TimeUnit.SECONDS))
        assertTrue(socket.isConnected())
        return socket
    }

    /**
     * Sends a null payload. The callback's eventName equals the pushed event, onOk logs the
     * reply's ref, and onError logs the ref and the payload's response field.
     */
    private fun push(socket: PhoenixSocket) = socket.send("system", "unsubscribe_presences", null, object : PhoenixReplyCallback {
        override val eventName = "unsubscribe_presences"
        override fun onOk(data: PhoenixEnvelope) { log.add("ok ${data.ref}") }
        override fun onError(data: PhoenixEnvelope) { log.add("error ${data.ref} ${data.payload.asJsonObject["response"]}") }
    })
}
