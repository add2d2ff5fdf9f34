/*
 * Checks MindController's conference flow over CallGraph, whose server answers
 * mind_conference_sudo_join with a session, a participant and stream urls and answers
 * mind_setup_stream with an empty object. The test joins with a conference number and passcode and
 * checks the join push. It then reads the two stream setups, keyed by setup_ref, each with an SDP
 * offer and gathered candidates, and checks the joined session id. Finally it feeds the subscriber
 * an SDP answer, waits for its connection context, hangs up and waits for the idle join state.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.data.model.websocket.mind.MindSdpEvent
import ru.fenmevio.express.domain.event_bus.MindPCEventBus
import ru.fenmevio.express.domain.interactors.voex.CallGraph
import ru.fenmevio.express.domain.interactors.voex.awaitTrue

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MindControllerTest {

    /**
     * Only these two events get answers; any other push is recorded and left unanswered.
     */
    private val graph = CallGraph(
        mapOf(
            "mind_conference_sudo_join" to """{"session_id":"sess-1","conference_session_id":"cs-1","conference_token":"tok","participant_id":"p-me",
                "publish_url":"mind/publish","screen_publish_url":"mind/screen","subscribe_url":"mind/sub","subscribe_url2":"mind/sub2","participants":[]}""",
            "mind_setup_stream" to "{}",
        ),
    )

    @After
    fun tearDown() = graph.close()

    @Test
    fun `joining a Mind conference sets up the publisher's and the subscriber's streams, the answered subscriber connects, and hang-up returns to idle`() {
        // Built from the graph's shared connection, sender, audio bus and keep-alive consumers,
        // with its own peer connection bus.
        val mind = MindController(
            graph.connection, graph.audioBus, graph.context, graph.program(), graph.sender, MindPCEventBus(), graph.audioManager(),
            graph.keepAlive,
        )

        // Joins with audio on, video off and the speaker off.
        mind.accept(UXMindCreateCallMsg("12345", "0000", media = Media(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false)))

        val join = graph.push("mind_conference_sudo_join")
        assertEquals("12345", join["conference_number"].asString)
        assertEquals("0000", join["passcode"].asString)
        // Each connection's offer goes to its stream's url once its candidates are gathered.
        val setups = List(2) { graph.push("mind_setup_stream") }.associateBy { it["setup_ref"].asString }
        // The publisher uses publish_url and the subscriber uses subscribe_url2, not
        // subscribe_url.
        assertEquals(mapOf("PUBLISHER" to "mind/publish", "SUBSCRIBER" to "mind/sub2"), setups.mapValues { it.value["stream_url"].asString })
        setups.values.forEach {
            // Each offer is a full session description, starting with its version line.
            assertTrue(it["sdp"].asString.startsWith("v=0\r\n"))
            assertTrue(it["candidates"].asJsonArray.size() > 0)
        }
        // The join state takes its session id from the server's join answer.
        assertEquals("sess-1", (mind.getState().joinState as MindJoinState.Joined).sessionId)

        // The answer is addressed to the subscriber by its setup ref.
        mind.accept(SignalingMindSdpMsg(MindSdpEvent("SUBSCRIBER", ANSWER)))

        // Polls until the subscriber's connection has a context.
        awaitTrue { (mind.getState().subscriber as MindPCState.Created).context != null }

        mind.accept(UXMindHangupCallMsg)

        // Hang-up must bring the join state back to Idle.
        awaitTrue { mind.getState().joinState is MindJoinState.Idle }
    }

    private companion object {
        /** The conference's answer to the subscriber: it sends audio and declines video. */
        const val ANSWER = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE 0\r\n" +
            "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=ice-ufrag:mnd1\r\na=ice-pwd:mindpasswordmindpassword\r\n" +
            "a=fingerprint:sha-256 01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF:01:23:45:67:89:AB:CD:EF\r\n" +
            "a=setup:active\r\na=mid:0\r\na=sendonly\r\na=msid:conf a0\r\na=rtcp-mux\r\na=rtpmap:111 opus/48000/2\r\n" +
            "a=candidate:1 1 udp 2122260223 127.0.0.1 40006 typ host\r\n" +
            "m=video 0 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\n"
    }
}
