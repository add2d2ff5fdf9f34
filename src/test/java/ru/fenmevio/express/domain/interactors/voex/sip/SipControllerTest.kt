/*
 * Checks SipController's handling of an incoming SIP call over the CallGraph harness.
 * onSipIncomingCall first confirms receipt to the server, and the state then waits for an answer.
 * accept with a UX message then either declines or answers the gateway's SDP offer. The map
 * answers the three SIP events, and graph.push returns the app's payload for each.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /**
     * The received-confirmation reply reports the call as active and unanswered, which precedes
     * the WaitingForAnswer state.
     */
    private val graph = CallGraph(
        mapOf("sip_incoming_call_received" to """{"sip_call_active":true,"sip_call_answered":false}""", "sip_decline" to "{}", "sip_accept" to "{}"),
    )

    @After
    fun tearDown() = graph.close()

    /**
     * offerSdp is pasted into JSON text, so its line breaks must arrive as \r\n escapes, as
     * GATEWAY_OFFER writes them.
     */
    private fun incomingCall(offerSdp: String) = Gson().fromJson(
        """{"sync_id":"e1","version":1,"event_type":"sip_incoming_call","inserted_at":"2024-01-01T00:00:00Z","recipients":["me"],
           "payload":{"call_id":"sip-1","to":"me@sip","from":"100@sip","offer_sdp":"$offerSdp","from_name":"Desk"}}""",
        SipIncomingCallEvent::class.java,
    )

    @Test
    fun `an incoming SIP call is confirmed to the server, rings, and declining it sends sip_decline and ends idle`() {
        val sip = graph.sipController()

        // A bare "v=0" offer is enough here, since the call is declined and the offer is never
        // answered.
        sip.onSipIncomingCall(incomingCall("v=0"))

        val received = graph.push("sip_incoming_call_received")
        // The confirmation carries the event's call_id, to and from unchanged.
        assertEquals(listOf("sip-1", "me@sip", "100@sip"), listOf("call_id", "to", "from").map { received[it].asString })
        awaitTrue { sip.state?.sipCallState is SipCallState.Incoming.WaitingForAnswer }
        // fromName comes from the payload's from_name.
        assertEquals("Desk", (sip.state!!.sipCallState as SipCallState.Incoming.WaitingForAnswer).fromName)

        sip.accept(UXDeclineCallMsg)

        val decline = graph.push("sip_decline")
        // The decline names the call by its to and from addresses.
        assertEquals(listOf("me@sip", "100@sip"), listOf("to", "from").map { decline[it].asString })
        awaitTrue { sip.state?.sipCallState is SipCallState.Idle }
    }

    @Test
    fun `accepting an incoming SIP call answers the gateway's offer over sip_accept, and the call connects`() {
        val sip = graph.sipController()
        sip.onSipIncomingCall(incomingCall(GATEWAY_OFFER))
        graph.push("sip_incoming_call_received")
        awaitTrue { sip.state?.sipCallState is SipCallState.Incoming.WaitingForAnswer }

        // Accepting makes the controller answer the gateway's offer.
        sip.accept(UXCallAcceptMsg)

        val accept = graph.push("sip_accept")
        assertEquals(listOf("me@sip", "100@sip"), listOf("to", "from").map { accept[it].asString })
        val answer = accept["sdp"].asJsonObject
        assertEquals("answer", answer["type"].asString)
        // The answer takes the gateway's audio section: its mid, our microphone, the codec both have.
        val lines = answer["sdp"].asString.split("\r\n")
        // Only these three lines are required, so the PCMU codec the gateway also offers may be
        // left out of the answer.
        assertTrue(lines.toString(), lines.containsAll(listOf("a=mid:audio", "a=sendrecv", "a=rtpmap:111 opus/48000/2")))
        // The call counts as connected once Active has a positive start time.
        awaitTrue { (sip.state?.sipCallState as? SipCallState.Incoming.Active)?.callStartTime?.let { it > 0 } == true }
    }

    private companion object {
        /** A SIP gateway's offer: audio (opus, PCMU) on its host candidate. */
        const val GATEWAY_OFFER = "v=0\\r\\no=- 7 2 IN IP4 127.0.0.1\\r\\ns=-\\r\\nt=0 0\\r\\na=group:BUNDLE audio\\r\\n" +
            "m=audio 9 UDP/TLS/RTP/SAVPF 111 0\\r\\nc=IN IP4 0.0.0.0\\r\\na=ice-ufrag:gw01\\r\\na=ice-pwd:gatewaypasswordgatewaypa\\r\\n" +
            "a=fingerprint:sha-256 01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF\\r\\n" +
            "a=setup:actpass\\r\\na=mid:audio\\r\\na=sendrecv\\r\\na=rtcp-mux\\r\\na=rtpmap:111 opus/48000/2\\r\\na=rtpmap:0 PCMU/8000\\r\\n" +
            "a=candidate:1 1 udp 2122260223 127.0.0.1 40004 typ host\\r\\n"
    }
}
