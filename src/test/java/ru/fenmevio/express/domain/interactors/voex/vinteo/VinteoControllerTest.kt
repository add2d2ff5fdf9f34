/*
 * Checks one full VinteoController conference: start, invite, answer, connection and hang-up.
 * UXStartConfMsg makes the controller send vinteo_invite with an SDP offer that already holds its
 * ICE candidates, and the state stays Joining. A SignalingInviteAcceptedMsg carrying the server's
 * answer moves it to Active and the peer connection to CONNECTED. UXHangupConfMsg sends
 * vinteo_hangup and returns to Idle.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoInviteAcceptedEvent
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus
import ru.fenmevio.express.domain.interactors.voex.CallGraph
import ru.fenmevio.express.domain.interactors.voex.awaitTrue

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VinteoControllerTest {

    /**
     * Empty replies for the two events the controller sends; graph.push returns their payloads.
     */
    private val graph = CallGraph(mapOf("vinteo_invite" to "{}", "vinteo_hangup" to "{}"))

    @After
    fun tearDown() = graph.close()

    @Test
    fun `a Vinteo join invites with the gathered offer, goes active on the answer, connects, and hang-up returns to idle`() {
        // A new VinteoPCEventBus goes to this controller alone.
        val vinteo = VinteoController(graph.connection, graph.context, graph.program(), graph.audioManager(), VinteoPCEventBus(), graph.sender, graph.keepAlive)

        // Conference 777 from chat-1, audio only.
        vinteo.accept(UXStartConfMsg("777", "chat-1", Media(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false)))

        val invite = graph.push("vinteo_invite")
        assertEquals("777", invite["conference_number"].asString)
        val offer = invite["sdp"].asJsonObject
        assertEquals("offer", offer["type"].asString)
        // The invite waits for ICE gathering, so the offer carries the candidates.
        assertTrue(offer["sdp"].asString.contains("\r\na=candidate:"))
        // Joining holds until the answer arrives.
        assertTrue(vinteo.getState().vinteoState is VinteoState.Joining)

        // The answer arrives as a signaling message rather than a websocket reply, so it is passed
        // directly.
        vinteo.accept(SignalingInviteAcceptedMsg(VinteoInviteAcceptedEvent("chat-1", "777", ANSWER)))

        // The safe cast keeps the poll false, not throwing, while the peer connection is not yet
        // Created.
        awaitTrue { (vinteo.getState().pcState as? PCState.Created)?.pcStatus == PCStatus.CONNECTED }
        assertEquals("777", (vinteo.getState().vinteoState as VinteoState.Active).conferenceNumber)

        vinteo.accept(UXHangupConfMsg)

        // The hang-up names the same conference.
        assertEquals("777", graph.push("vinteo_hangup")["conference_number"].asString)
        awaitTrue { vinteo.getState().vinteoState is VinteoState.Idle }
    }

    private companion object {
        /** The conference server's answer: it receives and sends audio, and declines the video section. */
        const val ANSWER = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE 0\r\n" +
            "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=ice-ufrag:vnt1\r\na=ice-pwd:vinteopasswordvinteopass\r\n" +
            "a=fingerprint:sha-256 01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF\r\n" +
            "a=setup:active\r\na=mid:0\r\na=sendrecv\r\na=rtcp-mux\r\na=rtpmap:111 opus/48000/2\r\n" +
            "a=candidate:1 1 udp 2122260223 127.0.0.1 40002 typ host\r\n" +
            "m=video 0 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\n"
    }
}
