/*
 * Builds the shared wiring that call controller tests need, against a MockWebServer over local
 * TLS. Requests under /socket/ are upgraded to a websocket whose frames are recorded and, for
 * events in replies, answered as Phoenix replies; the rest go to the rest handler. The database,
 * keys, socket clients, connection and sender are built once and passed to the controllers that
 * tests build with audioManager, program and sipController. init signs the user in, puts a socket
 * client for the local server into the clients manager and waits until it is connected. Tests read
 * pushes with push and must call close; awaitTrue is the polling helper they share.
 */
package ru.fenmevio.express.domain.interactors.voex

import androidx.lifecycle.Lifecycle
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import ru.fenmevio.express.LocalTls
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.SslOkHttpClientBuilder.CertPinnerData
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.core_presentation.rxelm.program.ProgramBuilder
import ru.fenmevio.express.core_presentation.rxelm.program.State
import ru.fenmevio.express.data.KeysDataMigrator
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.ActiveSipCallsData
import ru.fenmevio.express.di.modules.AppModule
import ru.fenmevio.express.di.modules.DatabaseModule
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus
import ru.fenmevio.express.domain.event_bus.SipPCEventBus
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.RoomKeysStore
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.phoenix.PhoenixParams
import ru.fenmevio.express.plainInterceptors
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClient
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager

/**
 * The call engines' shared graph, joined as InteractorsModule/ManagersModule join it, against a local server: the
 * app's websocket (each push recorded; answered with [replies] for its event, held when none) and REST ([rest]).
 * The user is signed in (profile created, RTS at the server, huid "me"), the app in the foreground.
 */
class CallGraph(private val replies: Map<String, String>, rest: (RecordedRequest) -> MockResponse = { MockResponse().setResponseCode(404) }) {
    // Every frame the app sends, in arrival order, as its event name and payload; push takes from
    // it.
    val pushes = LinkedBlockingQueue<Pair<String, JsonObject>>()
    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = JsonParser.parseString(text).asJsonObject
            val event = frame["event"].asString
            // A missing or non-object payload is recorded as an empty object, so push always
            // returns an object.
            pushes.add(event to (frame["payload"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()))
            replies[event]?.let {
                // The reply copies the frame's topic and ref as raw JSON, quotes included, so the
                // client matches it to its request; the canned answer becomes the response.
                webSocket.send("""{"topic":${frame["topic"]},"event":"phx_reply","payload":{"status":"ok","response":$it},"ref":${frame["ref"]}}""")
            }
        }
    }
    val server = MockWebServer().apply {
        // Serves HTTPS with the local TLS factory and no tunnel proxy.
        useHttps(LocalTls.serverSocketFactory, false)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/socket/")) MockResponse().withWebSocketUpgrade(listener) else rest(request)
        }
        // Started here, before init asks for the server's url.
        start()
    }

    val context = RuntimeEnvironment.getApplication()
    val prefs = PreferencesHelper(context)
    private val storage = plainStorage(context)
    private val gson = AppModule(context).provideGson()
    private val parser = EnvelopeParser(gson, JsonParser())
    // Built through the app's own database module, with a key migrator over the same plain
    // storage.
    val database: ExpressDatabase = DatabaseModule().expressDatabase(
        context, prefs, storage, KeysDataMigrator(prefs, MyKeysStore(gson, storage), TokensStore(storage), storage), UuidUtil(), gson,
    )
    val userStateProvider = UserStateProvider(prefs, ru.fenmevio.express.unused<BuildConfigProvider>())
    // The RTS token "t" is saved and is the same token the socket endpoint carries.
    private val tokens = UserTokenProvider(userStateProvider, TokensStore(storage).apply { saveRtsToken("t") })
    // REST calls go through a client that trusts the local server's certificate.
    val apiProvider = ApiProvider(gson, LocalTls.trusting { plainInterceptors() })
    val keysManager = KeysManager(
        database.usersKeysDao(), database.chatsDao(), KeyProvider(apiProvider, userStateProvider, tokens), RoomKeysStore(), UuidUtil(),
        MyKeysStore(gson, storage),
    )
    private val lifecycle = AppLifecycleEventBus().apply { recordLifecycleEvent(Lifecycle.Event.ON_START) }
    val keepAlive = PhoenixKeepAliveConsumers()
    private val stateBus = PhoenixStateEventBus()
    // The clients manager gets the same prefs, user state, tokens, buses, key manager and
    // keep-alive consumers the graph hands to the controllers.
    val clients = PhoenixClientsManager(
        context, prefs, userStateProvider, tokens, stateBus, PhoenixEventBus(), lifecycle, keysManager,
        TrafficCounter(TrafficCounter.TrafficCount(), prefs, parser), parser, gson, UuidUtil(), keepAlive,
    )
    // The connection and the sender both work through the clients manager, so they use the client
    // that init puts into it.
    val connection = ConnectionInteractor(clients, stateBus, CopyOnWriteArrayList())
    val sender = PhoenixEventSender(clients, parser, GlobalChatsInteractor(database.chatsDao()))
    val audioBus = AudioManagerEventBus()
    val roomBus = RoomControllerEventBus()
    val activeRoomsData = ActiveRoomsData()

    init {
        // Written through the same prefs that the user state provider reads.
        UserStateManager(prefs).apply {
            setRtsUrl(server.url("/").toString())
            setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
            saveUserHuid("me")
        }
        // PhoenixClientsManager.init pins the production key for the host; the same client, for the local server's key.
        val endpoint = server.url("/socket/user/websocket").toString().replaceFirst("https", "wss") + "?token=t"
        val client = LocalTls.trusting {
            // The client is built inside LocalTls.trusting so that its TLS trusts the local
            // server.
            PhoenixClient(
                PhoenixEventBus(), lifecycle, UuidUtil(), context, prefs, userStateProvider, parser, gson,
                TrafficCounter(TrafficCounter.TrafficCount(), prefs, parser), ServerType.RTS,
                PhoenixParams(server.url("/").toString(), "t", endpoint, "&version=5", "&vsn=1.0.0", "&key_id=k1", CertPinnerData("localhost", emptyList())),
                stateBus, keepAlive,
            )
        }
        // The manager keeps its client in a private field named "client"; it is replaced by
        // reflection, so renaming that field breaks every test using this graph.
        PhoenixClientsManager::class.java.getDeclaredField("client").apply { isAccessible = true }.set(clients, client)
        client.connect()
        // Waits until the socket is up, so no test pushes before the server can answer.
        awaitTrue { client.isConnected() }
    }

    // Each call builds a new audio manager on the graph's audio bus.
    fun audioManager() = DefaultAudioManager(context, AppRTCAudioManager(context, audioBus))

    // Each program logs its messages through Timber.
    fun <S : State> program() = ProgramBuilder().addInterceptor(TimberLoggingInterceptor()).build<S>()

    fun sipController() = SipController(
        connection, audioBus, context, program(), sender, SipPCEventBus(), audioManager(), roomBus, userStateProvider, keepAlive,
        ActiveSipCallsData(),
    )

    /** The next push of [event] (others are skipped). */
    fun push(event: String): JsonObject {
        // Frames of other events are consumed and dropped; each poll waits up to ten seconds, so a
        // steady stream of other events can stretch the wait past that.
        while (true) {
            val (name, payload) = pushes.poll(10, TimeUnit.SECONDS) ?: error("no $event pushed")
            if (name == event) return payload
        }
    }

    fun close() {
        // The app's clients stop before the server shuts down, and the database closes last.
        clients.terminateForeground()
        server.shutdown()
        database.close()
    }
}

/**
 * Polls the condition every 20 milliseconds for up to ten seconds and then throws "timed out"; a
 * condition already true returns at once without sleeping.
 */
fun awaitTrue(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
