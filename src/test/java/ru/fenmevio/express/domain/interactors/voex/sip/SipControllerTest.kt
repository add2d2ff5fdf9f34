package ru.fenmevio.express.domain.interactors.voex.sip

import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallEvent
import ru.fenmevio.express.domain.interactors.voex.CallGraph
import ru.fenmevio.express.domain.interactors.voex.awaitTrue

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SipControllerTest {

    private val graph = CallGraph(
        mapOf("sip_incoming_call_received" to """{"sip_call_active":true,"sip_call_answered":false}""", "sip_decline" to "{}"),
    )

    @After
    fun tearDown() = graph.close()

    @Test
    fun `an incoming SIP call is confirmed to the server, rings, and declining it sends sip_decline and ends idle`() {
        val sip = graph.sipController()
        val event = Gson().fromJson(
            """{"sync_id":"e1","version":1,"event_type":"sip_incoming_call","inserted_at":"2024-01-01T00:00:00Z","recipients":["me"],
               "payload":{"call_id":"sip-1","to":"me@sip","from":"100@sip","offer_sdp":"v=0","from_name":"Desk"}}""",
            SipIncomingCallEvent::class.java,
        )

        sip.onSipIncomingCall(event)

        val received = graph.push("sip_incoming_call_received")
        assertEquals(listOf("sip-1", "me@sip", "100@sip"), listOf("call_id", "to", "from").map { received[it].asString })
        awaitTrue { sip.state?.sipCallState is SipCallState.Incoming.WaitingForAnswer }
        assertEquals("Desk", (sip.state!!.sipCallState as SipCallState.Incoming.WaitingForAnswer).fromName)

        sip.accept(UXDeclineCallMsg)

        val decline = graph.push("sip_decline")
        assertEquals(listOf("me@sip", "100@sip"), listOf("to", "from").map { decline[it].asString })
        awaitTrue { sip.state?.sipCallState is SipCallState.Idle }
    }
}
