package ru.fenmevio.express.domain.interactors.voex.mind

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.domain.event_bus.MindPCEventBus
import ru.fenmevio.express.domain.interactors.voex.CallGraph
import ru.fenmevio.express.domain.interactors.voex.awaitTrue

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MindControllerTest {

    // The join reply is held: past it the publisher and subscriber peer connections start (WebRTC media).
    private val graph = CallGraph(emptyMap())

    @After
    fun tearDown() = graph.close()

    @Test
    fun `joining a Mind conference sends the sudo join with its number and passcode, and hang-up returns to idle`() {
        val mind = MindController(
            graph.connection, graph.audioBus, graph.context, graph.program(), graph.sender, MindPCEventBus(), graph.audioManager(),
            graph.keepAlive,
        )

        mind.accept(UXMindCreateCallMsg("12345", "0000", media = Media(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false)))

        val join = graph.push("mind_conference_sudo_join")
        assertEquals("12345", join["conference_number"].asString)
        assertEquals("0000", join["passcode"].asString)
        assertEquals("12345", (mind.getState().joinState as MindJoinState.Joining).conferenceNumber)

        mind.accept(UXMindHangupCallMsg)

        awaitTrue { mind.getState().joinState is MindJoinState.Idle }
    }
}
