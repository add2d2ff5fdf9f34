package ru.fenmevio.express.domain

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.LocalTls
import ru.fenmevio.express.PlainGraph
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.di.components.AppComponent
import ru.fenmevio.express.di.components.DaggerAppComponent
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumEncryptKeyPair
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSignKeyPair
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.plainStorage

/**
 * The app as ExpressApp starts it: the whole graph (DaggerAppComponent over the component dependencies that
 * AppComponent.Initializer gives it; the encrypted storage is plainStorage, as Robolectric has no AndroidKeyStore),
 * signed in as [ME] with RTS and sign keys, a group chat [CHAT] with [BOB] (keys and profiles stored), and the
 * websocket connected to a local server that answers every push with ok and records it (other requests go to [http],
 * 404 where it gives nothing). With [handleEvents] the
 * EventHandler takes the server's events, as ExpressApp starts it.
 */
class LiveMessenger(
    unreadMessages: Int = 0, handleEvents: Boolean = false, private val http: (RecordedRequest) -> MockResponse? = { null },
) : Closeable {
    private val plain = PlainGraph()
    private val myKeys = plain.myKeys
    private val userState = plain.userState
    val graph: AppComponent = plain.graph
    /** The providers ExpressApp.onCreate starts the app with. */
    val app = ExpressApp().also { graph.inject(it) }

    private val server = MockWebServer()
    private val pushes = CopyOnWriteArrayList<JsonObject>()
    @Volatile private var serverSide: WebSocket? = null
    private val myKey = SodiumEncryptKeyPair()
    private val bobKey = SodiumEncryptKeyPair()
    private val bobSign = SodiumSignKeyPair()
    /** For playing Bob's client (Base64): my public key, Bob's secret key and sign key. */
    val myPublicKey = toBase64(myKey.getPublicKey())
    val bobSecretKey = toBase64(bobKey.getPrivateKey())
    val bobSignKey = toBase64(bobSign.secretKey)

    private val socketServer = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            serverSide = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = JsonParser.parseString(text).asJsonObject
            pushes.add(frame)
            val response = when (frame["event"].asString) {
                "message_new" -> """{"inserted_at":"2024-05-01T10:00:05Z"}"""
                // as EventEditReply reads the answer to an edit
                "event_edit" -> """{"event_edit":{"sync_id":${frame["payload"].asJsonObject["sync_id"]},"edited_at":"$EDITED_AT"},"version":1}"""
                else -> "{}"
            }
            webSocket.send("""{"topic":${frame["topic"]},"event":"phx_reply","payload":{"status":"ok","response":$response},"ref":${frame["ref"]}}""")
        }
    }

    init {
        server.useHttps(LocalTls.serverSocketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/socket/user/websocket")) MockResponse().withWebSocketUpgrade(socketServer)
                else http(request) ?: MockResponse().setResponseCode(404)
        }
        server.start()
        userState.userStateManager().apply {
            saveUserHuid(ME)
            setRtsUrl(server.url("/").toString())
            setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        }
        userState.tokensStore().saveRtsToken("token")
        // stored as KeysRestoreInteractor stores restored keys
        myKeys.saveRtsPK(KeyData("k-me", body = myPublicKey))
        myKeys.saveRtsSK(KeyData("${ME}_rts", body = toBase64(myKey.getPrivateKey()), algo = "xsalsa20"))
        val mySign = SodiumSignKeyPair()
        myKeys.saveSignSK(KeyData("s-me", kind = "sign_sk", body = toBase64(mySign.secretKey), algo = "ed25519"))
        myKeys.saveSignPK(KeyData("s-me", kind = "sign_pk", body = toBase64(mySign.publicKey), algo = "ed25519"))
        graph.usersKeysDao().insertListBlocking(listOf(
            UserKeyDB(keyId = "k-me", userHuid = ME, kind = "rts", body = myPublicKey, algo = "xsalsa20"),
            UserKeyDB(keyId = "k-bob", userHuid = BOB, kind = "rts", body = toBase64(bobKey.getPublicKey()), algo = "xsalsa20"),
            UserKeyDB(keyId = "s-bob", userHuid = BOB, kind = "sign_pk", body = toBase64(bobSign.publicKey), algo = "ed25519"),
        ))
        graph.userProfilesDao().insertListBlocking(listOf(
            UserProfileDB(userHuid = ME, connType = "rts", name = "Me"), UserProfileDB(userHuid = BOB, connType = "rts", name = "Bob"),
        ))
        graph.chatsDao().insertBlocking(ChatDB(
            chatId = CHAT, membersType = "users", type = "group_chat", name = "Team", creator = BOB, insertedAt = Date(1_000),
            active = true, keys = StringList(listOf("k-me", "k-bob")), myConnType = "rts", unreadMessages = unreadMessages,
            mentions = emptyList(),
        ))
        // as ExpressApp.onCreate: the event handler listens before the connection starts
        if (handleEvents) app.eventHandler.get().init()
        app.appLifecycleEventManager.get().recordLifecycleEvent(Lifecycle.Event.ON_START)
        LocalTls.trusting { app.phoenixClientsManager.get().init() }
        await("connection") { app.phoenixClientsManager.get().client?.takeIf { it.isConnected() && serverSide != null } }
    }

    /** The first frame the app pushed with this event. */
    fun pushed(event: String): JsonObject = await("$event pushed") { pushes.firstOrNull { it["event"].asString == event } }

    /** Every frame the app pushed with this event so far. */
    fun allPushed(event: String): List<JsonObject> = pushes.filter { it["event"].asString == event }

    /** Sends a frame from the server's side of the socket. */
    fun serverSends(frame: String) = check(serverSide!!.send(frame))

    override fun close() {
        app.phoenixClientsManager.get().terminateForeground()
        server.shutdown()
    }

    companion object {
        const val ME = "me"
        const val BOB = "bob"
        const val CHAT = "c1"
        /** When the server says an edit was made. */
        const val EDITED_AT = "2024-05-01T10:01:00Z"

        /** Polls (running what the main looper holds) until [get] gives a value. */
        fun <T : Any> await(what: String, get: () -> T?): T {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                Thread.sleep(100)
            }
            error("timed out waiting for $what")
        }
    }
}
