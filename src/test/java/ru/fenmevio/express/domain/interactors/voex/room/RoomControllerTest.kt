/*
 * Checks RoomController end to end against the CallGraph harness. The constructor's map gives the
 * canned reply for each named websocket event, and the lambda answers the voex session's HTTP
 * start. Each test builds a fresh controller from the graph's shared parts and drives it with UX
 * messages through accept. It then reads the app's outgoing payload for an event with graph.push,
 * whose JSON fields the assertions inspect. State changes land asynchronously, so the tests poll
 * getState with awaitTrue rather than reading it once.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.blank
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.di.modules.AppModule
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.voex.CallGraph
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer
import ru.fenmevio.express.domain.interactors.voex.awaitTrue
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumEncryptKeyPair
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer

/**
 * JUnit makes a new instance for each test method, so every test gets its own graph, mock servers
 * and database, and tearDown closes them.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RoomControllerTest {

    /** The server's rooms: one, call-2 of group-2, whose room chat is room-2; its media server answers a publish. */
    private val graph = CallGraph(
        mapOf(
            "voex_calls" to """{"voex_calls":[{"call_id":"call-2","call_type":"voex_room","group_chat_id":"group-2","call_group_chat_id":"room-2",
                "offer_secret":"s2","voex_key":{"id":"k2","body_base64":"a2V5"},"creator":"peer","is_participant":false}]}""",
            "room_join" to """{"call_id":"call-2","offer_secret":"s2"}""",
            "vr_publish" to """{"call_id":"call-2","sdp":{"type":"answer","sdp":"$MEDIA_SERVER_ANSWER"}}""",
        ),
    ) { request ->
        // A new call's session is call-1; joining asks for the call's own.
        val callId = if (request.body.readUtf8().contains("call-2")) "call-2" else "call-1"
        // Both branches reply with offer_secret s1, so the call_new sent after a new call's
        // session carries s1 while its call_id follows the branch: creating a call in chat-1 has
        // no "call-2" in the request body and gets call-1.
        MockResponse().setBody("""{"result":{"call_id":"$callId","offer_secret":"s1","login":"l","password":"p","stun_server":[],"turn_server":[]}}""")
    }

    /**
     * Runs after every test so the graph's servers and database never outlive the test that opened
     * them.
     */
    @After
    fun tearDown() = graph.close()

    /**
     * Wires a RoomController from real collaborators over the graph's connection, database, buses
     * and user state; the arguments are positional and follow the constructor's order.
     */
    private fun roomController(): RoomController {
        // The same chatsDao and activeRoomsData back the room chat interactor, the synchronizer
        // and the controller, so they all see one set of room data.
        val roomChats = RoomChatInteractor(graph.database.chatsDao(), graph.activeRoomsData)
        // The one bus instance goes to both RoomController and RoomPCController; it is the only
        // link between the two that this wiring shows.
        val pcBus = RoomPCEventBus()
        // The token provider reads from plainStorage over the graph's context, and the
        // VoExCallAuthorizer below is built on it.
        val tokens = UserTokenProvider(graph.userStateProvider, TokensStore(plainStorage(graph.context)))
        return RoomController(
            graph.connection, pcBus, graph.audioBus,
            ActiveRoomsSynchronizer(graph.connection, graph.activeRoomsData, graph.sender, roomChats, graph.keysManager),
            graph.context, graph.program(), graph.audioManager(), graph.sender, graph.clients, graph.activeRoomsData, roomChats,
            graph.roomBus, graph.userStateProvider,
            VoExCallAuthorizer(graph.userStateProvider, tokens, graph.apiProvider, RetrofitErrorHelper(Gson())),
            graph.keysManager, RoomEventSender(graph.sender, blank(), graph.userStateProvider), graph.database.chatsDao(), blank(),
            graph.database.chatMembersDao(), RoomPCController(graph.context, pcBus, graph.userStateProvider, graph.prefs, blank()), UuidUtil(),
            graph.sipController(), graph.keepAlive, blank(), RoomJoinInteractor(graph.sender),
        )
    }

    @Test
    fun `a 1-1 call syncs the rooms, opens a voex session, sends call_new, and hang-up returns to idle`() {
        val room = roomController()

        // Starts a 1-1 call in chat-1 with peer, audio on and video off; nothing reaches the
        // server until the rooms sync is answered.
        room.accept(UXCreateCallMsg("chat-1", Media(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false), listOf("peer")))

        // Answers the rooms request with the single call-2 room, which lets the new call go on to
        // open its session.
        graph.push("voex_calls")
        // The first request recorded is the websocket's upgrade.
        val session = generateSequence { graph.server.takeRequest(10, TimeUnit.SECONDS) }.first { !it.path!!.startsWith("/socket/") }
        // The path is passed as the message so a failure shows which request came first.
        assertTrue(session.path!!, session.path!!.endsWith("voex/start_session"))
        assertTrue(session.getHeader("Authorization")!!.endsWith("t"))
        // call_new follows the session: its call_id and offer_secret are the mock's call-1 and s1,
        // and a 1-1 call is typed "chat" and bound to chat-1.
        val callNew = graph.push("call_new")
        assertEquals("call-1", callNew["call_id"].asString)
        assertEquals("chat", callNew["call_type"].asString)
        assertEquals("chat-1", callNew["group_chat_id"].asString)
        assertEquals("s1", callNew["offer_secret"].asString)
        // The member list holds the invited peer first and the own user last.
        assertEquals(listOf("peer", "me"), callNew["members"].asJsonArray.map { it.asString })
        // Creating is reached only after the session is active and call_new has gone out, so
        // polling is needed here.
        awaitTrue { room.getState().roomState is RoomState.Creating }
        assertEquals("call-1", (room.getState().sessionState as SessionState.Active).callId)
        // One session per call, though the rooms sync reaches the controller twice (its reply and the rooms' update).
        assertEquals(null, graph.server.takeRequest(300, TimeUnit.MILLISECONDS)?.path)

        // Hanging up needs one more rooms sync before both states return to idle.
        room.accept(UXHangupCallMsg)

        graph.push("voex_calls")
        // Both states are checked together, so a room that returns to idle while its session is
        // still active does not pass.
        awaitTrue { room.getState().roomState is RoomState.Idle && room.getState().sessionState is SessionState.Idle }
    }

    @Test
    fun `joining a room publishes the own offer, applies the media server's answer, and the own stream connects`() {
        // The room chat room-2 must already be stored, since the rooms reply names it as call-2's
        // call_group_chat_id.
        graph.database.chatsDao().insertBlocking(ChatDB(
            chatId = "room-2", membersType = "users", type = "voex_call", name = "Room", creator = "peer", insertedAt = Date(1_000),
            active = true, keys = StringList(emptyList()), myConnType = "rts", unreadMessages = 0, mentions = emptyList(),
        ))
        val room = roomController()

        // Accepts call-2 of group-2 with audio only, which leads to room_join and then to the
        // publish.
        room.accept(UXAcceptConferenceMsg("call-2", "group-2", Media(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false)))

        // The join names the accepted call.
        assertEquals("call-2", graph.push("room_join")["call_id"].asString)
        // The app's publish carries its SDP offer; the map replies with MEDIA_SERVER_ANSWER for
        // the controller to apply.
        val publish = graph.push("vr_publish")
        assertEquals("call-2", publish["call_id"].asString)
        val offer = publish["sdp"].asJsonObject
        assertEquals("offer", offer["type"].asString)
        // The own connection only sends: its microphone track, no camera.
        val sections = offer["sdp"].asString.split("\r\n").filter { it.startsWith("m=") || it == "a=sendonly" }
        // substringBefore(" 9 ") cuts "m=audio 9 UDP/TLS/..." down to "m=audio" and leaves
        // "a=sendonly" whole, so the expected list means exactly one media section, audio, marked
        // send-only.
        assertEquals(listOf("m=audio", "a=sendonly"), sections.map { it.substringBefore(" 9 ") })
        // The controller is already Active once the publish is answered, and its type and room
        // chat come from the rooms data.
        val active = room.getState().roomState as RoomState.Active
        assertEquals("room-2" to VoexCallType.ROOM, active.roomChatId to active.type)
        // single() also requires exactly one stream, the own one; CONNECTED can only follow once
        // the answer has been applied.
        awaitTrue { (room.getState().roomCallState as RoomCallState.Active).streams.single().pcStatus == PeerConnectionStatus.CONNECTED }
    }

    @Test
    fun `a room's vr_joined app event, from a server of API version 2, gives the own stream the publisher id it names`() {
        // Same stored room chat as the join test, so the join can proceed.
        graph.database.chatsDao().insertBlocking(ChatDB(
            chatId = "room-2", membersType = "users", type = "voex_call", name = "Room", creator = "peer", insertedAt = Date(1_000),
            active = true, keys = StringList(emptyList()), myConnType = "rts", unreadMessages = 0, mentions = emptyList(),
        ))
        val room = roomController()
        room.accept(UXAcceptConferenceMsg("call-2", "group-2", Media(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false)))
        // The publish must be answered before the own stream exists.
        graph.push("vr_publish")
        // Waits for the own stream so the vr_joined event below has a stream to update.
        awaitTrue { (room.getState().roomCallState as? RoomCallState.Active)?.streams?.size == 1 }

        // My RTS key and the peer's, as the app keeps them; the event sealed by the peer for me, as RoomEventSender seals one.
        val gson = AppModule(graph.context).provideGson()
        val mine = SodiumEncryptKeyPair()
        val peer = SodiumEncryptKeyPair()
        // My RTS private key is saved as k-me, the key_id the event is addressed to.
        MyKeysStore(gson, plainStorage(graph.context)).saveRtsSK(KeyData("k-me", body = toBase64(mine.getPrivateKey()), algo = "xsalsa20"))
        // The peer's public key is stored under k-peer, the senderKeyId the event names, so the
        // decryptor can find it.
        graph.database.usersKeysDao().insertListBlocking(listOf(
            UserKeyDB(keyId = "k-peer", userHuid = "peer", kind = "rts", body = toBase64(peer.getPublicKey()), algo = "xsalsa20"),
        ))
        // The last argument, "room-2:e1", joins the event's chatId and syncId; the body's id,
        // pub-me, is the publisher id expected at the end.
        val sealed = StringSymEncryptor().encrypt(PlainAlgo.default(), """{"id":"pub-me","call_id":"call-2","publishers":[]}""", null, "room-2:e1")
        // The fresh symmetric key is boxed with my public key and the peer's private key, the
        // counterparts of the two keys stored above.
        val key = StringAsymEncryptor().encrypt(sealed.sk, toBase64(mine.getPublicKey()), toBase64(peer.getPrivateKey()))
        // version = 2 is what makes this the API version 2 case named in the test's title.
        val event = CommonAppEvent(
            chatId = "room-2", syncId = "e1", eventType = "vr_joined", serverType = "rts", senderHuid = "peer", senderUdid = null,
            senderKeyId = "k-peer", senderConnType = "rts", encryptedSymKey = key, algo = PlainAlgo.default().string,
            payload = EncryptedAppEventPayload(sealed.string, "vr_joined"), version = 2, insertedAt = Date(),
        )
        val parser = EnvelopeParser(gson, JsonParser())
        val decryptor = PayloadDecryptor(
            graph.userStateProvider, graph.database.chatsDao(), graph.keysManager, StringAsymDecryptor(), StringSymDecryptor(), parser,
        )
        // The room controller is handed to the signaling handler, which is how the decrypted
        // vr_joined event reaches it.
        val handler = RoomSignalingEventHandler(
            graph.userStateProvider, parser, decryptor, graph.database.chatsDao(), blank(), room, blank(), blank(),
        )

        // AppEventHandler passes the event on to the signaling handler; the handling is waited for
        // for up to 10 seconds.
        AppEventHandler(handler, graph.database.chatsDao(), blank(), blank(), blank()).handle(event).blockingAwait(10, TimeUnit.SECONDS)
        // The own stream takes the id from the event's body.
        awaitTrue { (room.getState().roomCallState as RoomCallState.Active).streams.single().publisherId == "pub-me" }
    }

    private companion object {
        const val MEDIA_SERVER_ANSWER = "v=0\\r\\no=- 1 2 IN IP4 127.0.0.1\\r\\ns=-\\r\\nt=0 0\\r\\na=group:BUNDLE 0\\r\\n" +
            "m=audio 9 UDP/TLS/RTP/SAVPF 111\\r\\nc=IN IP4 0.0.0.0\\r\\na=ice-ufrag:srv1\\r\\na=ice-pwd:serverpasswordserverpass\\r\\n" +
            "a=fingerprint:sha-256 01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF\\r\\n" +
            "a=setup:active\\r\\na=mid:0\\r\\na=recvonly\\r\\na=rtcp-mux\\r\\na=rtpmap:111 opus/48000/2\\r\\n" +
            "a=candidate:1 1 udp 2122260223 127.0.0.1 40000 typ host\\r\\n"
    }
}
