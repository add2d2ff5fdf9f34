package ru.fenmevio.express

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.fenmevio.express.di.components.AppComponent
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

/**
 * The app's graph, built as AppComponent.Initializer builds it (its database opened by DatabaseModule), for a user
 * whose profile is created. The encrypted storage is plain preferences (Robolectric has no AndroidKeyStore).
 * [started] holds the app-wide objects that ExpressApp takes from the graph.
 */
class LocalExpress {
    private val plain = PlainGraph()
    private val crypto = plain.crypto
    private val userState = plain.userState
    val component: AppComponent = plain.graph
    val started = ExpressApp().also { component.inject(it) }

    init {
        userState.userStateManager().apply {
            saveUserHuid("my-huid")
            setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        }
        // The socket's url carries the token and the id of the user's RTS key.
        userState.tokensStore().saveRtsToken("rts-token")
        crypto.myKeysStore().saveRtsPK(KeyData("rts-key", body = "cHVibGlj", algo = "x25519"))
    }

    /** Opens the app's websocket to [server], which stands in for the RTS, as the app does in the foreground. */
    fun connect(server: LocalSocketServer) {
        userState.userStateManager().setRtsUrl(server.url)
        started.appLifecycleEventManager.get().recordLifecycleEvent(Lifecycle.Event.ON_START)
        val clients = started.phoenixClientsManager.get()
        LocalTls.trusting { clients.init() }
        await { clients.client?.isConnected()?.takeIf { it } }
    }

    fun close() = started.phoenixClientsManager.get().terminateForeground()
}

/** A local websocket server: answers each push with [reply] of its event and payload, and sends server events. */
class LocalSocketServer(private val reply: (String, JsonObject) -> String = { _, _ -> "{}" }) {
    private val server = MockWebServer()
    private val pushes = LinkedBlockingQueue<Pair<String, JsonObject>>()
    @Volatile
    private var socket: WebSocket? = null
    val url: String

    init {
        server.useHttps(LocalTls.serverSocketFactory, false)
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                socket = webSocket
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = JsonParser.parseString(text).asJsonObject
                val event = frame["event"].asString
                val payload = frame["payload"].takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                pushes.add(event to payload)
                val response = """{"status":"ok","response":${reply(event, payload)}}"""
                webSocket.send("""{"topic":${frame["topic"]},"event":"phx_reply","payload":$response,"ref":${frame["ref"]}}""")
            }
        }))
        server.start()
        url = server.url("/").toString()
    }

    /** The payload of the next push of [event] (others are skipped). */
    fun take(event: String): JsonObject {
        while (true) {
            val (name, payload) = pushes.poll(10, TimeUnit.SECONDS) ?: error("no $event push")
            if (name == event) return payload
        }
    }

    /** Sends a server event on the system topic. */
    fun send(event: String, payload: String) {
        await(runMain = false) { socket }.send("""{"topic":"system","event":"$event","payload":$payload,"ref":0}""")
    }

    fun close() = server.shutdown()
}

/** Waits for [value] to give non-null, running the main looper's tasks meanwhile if [runMain]. */
fun <T : Any> await(runMain: Boolean = true, value: () -> T?): T {
    repeat(200) {
        if (runMain) shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(50)
    }
    error("timed out")
}
