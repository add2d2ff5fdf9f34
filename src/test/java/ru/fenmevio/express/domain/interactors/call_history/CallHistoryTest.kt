/*
 * Runs a LocalExpress against a LocalSocketServer that answers by event name with fixed
 * call-history and conference replies, then checks both what the app builds from them and the
 * request fields it sent, read back through server.take. One test drives
 * CallHistoryComponentViewModel directly to check that opening the calls page sends its request
 * while the missed page's request is still unanswered. Each test closes the app and then the
 * server in tearDown.
 */
package ru.fenmevio.express.domain.interactors.call_history

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.addChat
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.model.call.CallHistoryVO.CallType
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentViewModel
import ru.fenmevio.express.ui.components.call_history.CallHistoryState

/** Call history and conferences: what the server returns, as the history page lists it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CallHistoryTest {

    /**
     * The handler returns the reply's response JSON for an event; events it does not list get an
     * empty object.
     */
    private val server = LocalSocketServer { event, payload ->
        when (event) {
            // A missed-only load answers late, so a test can ask for another page meanwhile.
            "voex_calls_history" -> HISTORY.also { if (payload["missed"]?.asBoolean == true) Thread.sleep(2_000) }
            "voex_conferences" -> CONFERENCES
            else -> "{}"
        }
    }
    private val express = LocalExpress()

    @After
    fun tearDown() {
        // The app is closed before the server it is connected to.
        express.close()
        server.close()
    }

    @Test
    fun `the server's calls are listed oldest first, a group call by its chat and a missed SIP call by its caller`() = runBlocking {
        express.connect(server)
        express.component.addChat()

        // The second argument is the page size, sent as limit, as the next line checks.
        val calls = express.component.callHistoryInteractor().getCallsList(null, 20)

        assertEquals(20, server.take("voex_calls_history")["limit"].asInt)
        // HISTORY lists sip-1 first, but room-1 has the earlier inserted_at, so it must come first
        // in the result.
        val group = calls[0] as CallHistoryVO.RoomCall.Group
        // 01:30 is answered to terminated, 90 seconds; title and groupChatId come from chat-1, the
        // chat addChat stored, and groupCallChatId from call_group_chat_id.
        assertEquals(listOf("room-1", "Team", CallType.OUTGOING, "01:30", "call-chat-1", "chat-1"), group.run {
            listOf(baseMeta.callId, baseMeta.title, baseMeta.type, baseMeta.duration, groupCallChatId, groupChatId)
        })
        val sip = calls[1] as CallHistoryVO.SipCall
        // The SIP call takes its title from from_name and both subtitle and opponent from the from
        // number; it was missed and has no call_answered_at, so duration is null.
        assertEquals(listOf("sip-1", "Desk", "100", CallType.INCOMING_MISSED, null, "100"), sip.run {
            listOf(baseMeta.callId, baseMeta.title, baseMeta.subtitle, baseMeta.type, baseMeta.duration, opponent)
        })
        assertEquals(2, calls.size)
    }

    @Test
    fun `conferences the server lists are stored but the deleted, and the next update asks only since the list`() = runBlocking {
        express.connect(server)
        express.component.userStateManager().setApiRtsVersion(7)
        val conferences = express.component.conferenceHistoryInteractor()

        conferences.updateConferences()

        val listed = conferences.getConferences()
        // conf-2 carries deleted_at, so only conf-1 is expected in the stored list.
        assertEquals(listOf("conf-1" to "Standup"), listed.map { it.baseMeta.callId to it.baseMeta.title })
        // conf-1 lists my-huid among its admins and has a future start_at, and is expected as a
        // Planned conference with isAdmin set.
        assertEquals(true, listed[0] is ConferenceVO.Planned && listed[0].baseMeta.isAdmin)

        // Consumes the first update's request, so the next take reads the second update's.
        server.take("voex_conferences")
        conferences.updateConferences()
        // The second update sends as since the generated_at that the first reply carried.
        assertEquals(GENERATED_AT, server.take("voex_conferences")["since"].asString)
    }

    @Test
    fun `the calls page is fetched when it is opened while the missed page is still loading`() {
        val component = express.component
        // Made before the socket connects, so its change stream asks the server nothing here.
        val history = component.callHistoryInteractor()
        express.connect(server)
        // The model starts on the MISSED page; building it already sends a request with missed
        // true, as the next assertion checks.
        val model = CallHistoryComponentViewModel(
            CallHistoryState(isConferenceFeatureEnabled = false, isCtsConnected = false, selectedPage = CallHistorySubpage.MISSED),
            history, component.conferenceHistoryInteractor(), component.activeConferencesInteractor(),
            component.getOrRequestCallChatInteractor(), component.chatStarter(), component.joinDeepLinkInteractor(), component.roomController(), component.activeRoomsData(),
            component.connectionInteractor(), component.profilesInteractor(), component.userStateProvider(), component.notificationPanelEventBus(),
            component.missedCallCounterInteractor()
        )
        assertEquals(true, server.take("voex_calls_history")["missed"].asBoolean)

        // Asked for while the missed reply is still held back for 2 seconds by the server.
        model.loadHistory(CallHistorySubpage.CALLS, false)

        // The calls page's request, with missed false, must arrive without waiting for the missed
        // page's reply.
        assertEquals(false, server.take("voex_calls_history")["missed"].asBoolean)
    }

    private companion object {
        const val GENERATED_AT = "2024-05-01T09:00:00.000000Z"
        const val HISTORY = """{"voex_calls_history":[
            {"call_id":"sip-1","inserted_at":"2024-05-01T11:00:00Z","call_group_chat_id":"","members":[],"creator":"",
             "call_created_at":"2024-05-01T11:00:00Z","call_terminated_at":"2024-05-01T11:00:30Z","participant_status":"missed",
             "group_chat_id":"","call_type":"sip","call_data":{"from":"100","to":"me@sip","from_name":"Desk"}},
            {"call_id":"room-1","inserted_at":"2024-05-01T10:00:00Z","call_group_chat_id":"call-chat-1","members":["my-huid","huid-2"],
             "creator":"my-huid","call_created_at":"2024-05-01T10:00:00Z","call_answered_at":"2024-05-01T10:00:00Z",
             "call_terminated_at":"2024-05-01T10:01:30Z","group_chat_id":"chat-1","call_type":"room"}]}"""
        const val CONFERENCES = """{"generated_at":"$GENERATED_AT","voex_conferences":[
            {"call_id":"conf-1","name":"Standup","start_at":"2024-05-02T09:00:00Z","members":[],"admins":["my-huid"],
             "link":{"link_id":"l1","link":"https://x/l1","link_type":"public"}},
            {"call_id":"conf-2","name":"Old","start_at":"2024-05-01T08:00:00Z","members":[],"admins":[],
             "link":{"link_id":"l2","link":"https://x/l2","link_type":"public"},"deleted_at":"2024-05-01T08:30:00Z"}]}"""
    }
}
