package ru.fenmevio.express.domain.interactors.voex.room

import com.google.gson.Gson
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
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor
import ru.fenmevio.express.domain.interactors.voex.CallGraph
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer
import ru.fenmevio.express.domain.interactors.voex.awaitTrue
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RoomControllerTest {

    private val graph = CallGraph(mapOf("voex_calls" to """{"voex_calls":[]}""")) {
        MockResponse().setBody("""{"result":{"call_id":"call-1","offer_secret":"s1","login":"l","password":"p","stun_server":[],"turn_server":[]}}""")
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun `a 1-1 call syncs the rooms, opens a voex session, sends call_new, and hang-up returns to idle`() {
        val roomChats = RoomChatInteractor(graph.database.chatsDao(), graph.activeRoomsData)
        val pcBus = RoomPCEventBus()
        val tokens = UserTokenProvider(graph.userStateProvider, TokensStore(plainStorage(graph.context)))
        val room = RoomController(
            graph.connection, pcBus, graph.audioBus,
            ActiveRoomsSynchronizer(graph.connection, graph.activeRoomsData, graph.sender, roomChats, graph.keysManager),
            graph.context, graph.program(), graph.audioManager(), graph.sender, graph.clients, graph.activeRoomsData, roomChats,
            graph.roomBus, graph.userStateProvider,
            VoExCallAuthorizer(graph.userStateProvider, tokens, graph.apiProvider, RetrofitErrorHelper(Gson())),
            graph.keysManager, RoomEventSender(graph.sender, blank(), graph.userStateProvider), graph.database.chatsDao(), blank(),
            graph.database.chatMembersDao(), RoomPCController(graph.context, pcBus, graph.userStateProvider, graph.prefs, blank()), UuidUtil(),
            graph.sipController(), graph.keepAlive, blank(), RoomJoinInteractor(graph.sender),
        )

        room.accept(UXCreateCallMsg("chat-1", Media(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false), listOf("peer")))

        graph.push("voex_calls")
        // The first request recorded is the websocket's upgrade.
        val session = generateSequence { graph.server.takeRequest(10, TimeUnit.SECONDS) }.first { !it.path!!.startsWith("/socket/") }
        assertTrue(session.path!!, session.path!!.endsWith("voex/start_session"))
        assertTrue(session.getHeader("Authorization")!!.endsWith("t"))
        val callNew = graph.push("call_new")
        assertEquals("call-1", callNew["call_id"].asString)
        assertEquals("chat", callNew["call_type"].asString)
        assertEquals("chat-1", callNew["group_chat_id"].asString)
        assertEquals("s1", callNew["offer_secret"].asString)
        assertEquals(listOf("peer", "me"), callNew["members"].asJsonArray.map { it.asString })
        awaitTrue { room.getState().roomState is RoomState.Creating }
        assertEquals("call-1", (room.getState().sessionState as SessionState.Active).callId)

        room.accept(UXHangupCallMsg)

        graph.push("voex_calls")
        awaitTrue { room.getState().roomState is RoomState.Idle && room.getState().sessionState is SessionState.Idle }
    }
}
