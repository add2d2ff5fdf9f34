/*
 * Runs the Mind conference controller against a LocalSocketServer, then opens MindActivity and
 * clicks hang-up. The server answers the join event with a session and every other event with an
 * empty object. The controller must have joined before the activity starts. tearDown closes the
 * graph and the server after each test.
 */
package ru.fenmevio.express.ui.screens.mind

import android.app.KeyguardManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.R
import ru.fenmevio.express.await
import ru.fenmevio.express.domain.interactors.voex.mind.Media
import ru.fenmevio.express.domain.interactors.voex.mind.MindJoinState
import ru.fenmevio.express.domain.interactors.voex.mind.UXMindCreateCallMsg
import ru.fenmevio.express.ui.screens.voex_group_call.GraphApp

/** The Mind conference's screen: its hang-up button leaves the conference. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MindScreenTest {
    /**
     * Holds the graph; its component is handed to GraphApp so the activity's dependencies come
     * from it.
     */
    private val express = LocalExpress()
    private val graph = express.component.also { (RuntimeEnvironment.getApplication() as GraphApp).graph = it }
    /**
     * Replies by event name: only mind_conference_sudo_join gets a body, and its session_id sess-1
     * is what the leave event must carry.
     */
    private val server = LocalSocketServer { event, _ ->
        if (event == "mind_conference_sudo_join") """{"session_id":"sess-1","conference_session_id":"cs-1","conference_token":"tok",
            "participant_id":"p-me","publish_url":"mind/publish","screen_publish_url":"mind/screen","subscribe_url":"mind/sub",
            "subscribe_url2":"mind/sub2","participants":[]}""" else "{}"
    }

    @After
    fun tearDown() {
        express.close()
        server.close()
    }

    @Test
    fun `hang-up on the active conference's screen leaves the conference and closes the screen`() {
        // Connects the graph to the local server before any controller call.
        express.connect(server)
        val mind = graph.mindController()
        // Asks to create the call with audio on and video and speaker off.
        mind.accept(UXMindCreateCallMsg("12345", "0000", media = Media(isAudioOn = true, isVideoOn = false, isSpeakerEnabled = false)))
        // The join state turns Joined only after the server's join reply.
        await { mind.getState().joinState as? MindJoinState.Joined }
        // a locked device, whose keyguard the screen asks to dismiss (Robolectric's unlocked one answers a null callback)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(MindActivity::class.java).setup().get()

        await { screen.findViewById<View>(R.id.iv_hangup) }.performClick()

        // The screen finishes itself after hang-up.
        await { screen.isFinishing.takeIf { it } }
        // take gives the payload recorded for the leave event; its session_id must match the join
        // reply.
        assertEquals("sess-1", server.take("mind_conference_leave")["session_id"].asString)
    }
}
