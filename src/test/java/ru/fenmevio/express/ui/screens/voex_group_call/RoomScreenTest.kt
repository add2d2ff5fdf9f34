/*
 * Provides GraphApp, an Application that hands the screens the graph of a LocalExpress, and tests
 * the room-call screens on it. The first test runs the app's websocket against a MockWebServer
 * over LocalTls. It starts a room call the way a chat does and checks that the room screen stays
 * in its preparing stage while the voex service never answers. The other two tests drive a
 * member-selection row and the media-settings progress delay on their own. Each test's
 * LocalExpress and server are closed after it.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import java.time.Duration
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalTls
import ru.fenmevio.express.R
import ru.fenmevio.express.await
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.di.components.AppComponent
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.ui.show
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVH
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVO
import ru.fenmevio.express.ui.screens.voex_group_call.preparing.RoomPreparingFragment
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment
import ru.fenmevio.express.ui.views.media_settings.DialogMode
import unnamed.ConferenceCallStarterAction

/** Stands where ExpressApp gives the screens the app's graph (ComponentDepsHost): here the test's LocalExpress graph. */
class GraphApp : Application(), ComponentDepsHost {
    /**
     * Must be assigned before any screen asks for deps; the test classes assign it in their field
     * initialisers.
     */
    lateinit var graph: AppComponent
    /**
     * Serves the map from whichever graph was assigned; reading it before assignment throws, as
     * for any unset lateinit.
     */
    override fun getDeps() = graph.componentDepsMap()
}

/** Starting a room call opens the room screen, which shows the preparing stage while the call's session is asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RoomScreenTest {
    private val express = LocalExpress()
    /**
     * Assigns the graph while the test instance is built, before any activity starts.
     */
    private val graph = express.component.also { (RuntimeEnvironment.getApplication() as GraphApp).graph = it }

    /**
     * The RTS: its websocket answers the rooms sync with no rooms and every other push with ok; the voex service is
     * held unanswered, other REST calls (the app's meta) are not found.
     */
    private val server = MockWebServer().apply {
        // HTTPS with the test's TLS server factory; false means the server does not act as a
        // tunnelling proxy.
        useHttps(LocalTls.serverSocketFactory, false)
        val socket = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = JsonParser.parseString(text).asJsonObject
                // Only the voex_calls sync gets a body, an empty list of calls.
                val reply = if (frame["event"].asString == "voex_calls") """{"voex_calls":[]}""" else "{}"
                // Every frame gets a phx_reply with status ok that echoes its topic and ref, which
                // is how the Phoenix client matches the reply to its push.
                webSocket.send("""{"topic":${frame["topic"]},"event":"phx_reply","payload":{"status":"ok","response":$reply},"ref":${frame["ref"]}}""")
            }
        }
        dispatcher = object : Dispatcher() {
            // Routes by path: /socket/ upgrades to the websocket above, a voex path is held with
            // no response so the session request stays pending, and anything else gets 404.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/socket/")) MockResponse().withWebSocketUpgrade(socket)
                else if (request.path!!.contains("/voex/")) MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
                else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun tearDown() {
        express.close()
        server.shutdown()
    }

    @Test
    fun `starting a call shows the room screen's preparing stage while start_session is unanswered`() = LocalTls.trusting {
        // The app's websocket, as LocalExpress.connect opens it in the foreground.
        graph.userStateManager().setRtsUrl(server.url("/").toString())
        // Marks the app as started.
        express.started.appLifecycleEventManager.get().recordLifecycleEvent(Lifecycle.Event.ON_START)
        val clients = express.started.phoenixClientsManager.get()
        clients.init()
        // The connection must be up before the call starts.
        await { clients.client?.isConnected()?.takeIf { it } }
        val app = RuntimeEnvironment.getApplication()

        // As CallStarterAction starts a room call from a chat once the permissions are granted.
        ConferenceCallStarterAction(app, graph.voExCallStarter(), "chat-1", CallMedia(true, false), listOf("huid-2")).invoke()
        // The starter only launches an activity; the shadow records the intent, and the screen is
        // built from it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RoomActivity::class.java, intent).setup().get()

        // The first call to the voex service (the websocket's upgrade and the app's own meta calls aside).
        val session = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.first { it.path!!.contains("/voex/") }
        // The path itself is the failure message.
        assertTrue(session.path!!, session.path!!.endsWith("voex/start_session"))
        val shown = await { screen.supportFragmentManager.findFragmentById(R.id.fl_main)?.takeIf { it.isResumed } }
        assertTrue(shown.toString(), shown is RoomPreparingFragment && shown.requireView().isAttachedToWindow)
        // The controller's state agrees with the screen: it is waiting for the session.
        assertTrue(graph.roomController().getState().roomState is RoomState.WaitingForSession)
    }

    @Test
    fun `tapping a member's row in the room's member selection selects the member`() {
        // Themed with AppTheme so the row inflates as it does in the app.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        var reported: Pair<String, Boolean>? = null
        // Keeps the last huid and checked state the row reports.
        val row = SelectionMembersItemVH.create(parent) { huid, checked -> reported = huid to checked }
        row.onBind(SelectionMembersItemVO(ProfileLiteVo("huid-2", name = "Bob")))
        // A click on the whole row must report the member as checked.
        row.itemView.performClick()
        assertEquals("huid-2" to true, reported)
    }

    @Test
    fun `the media settings asked for progress show their progress group after the delay`() {
        // As RoomActivity opens the room's media settings.
        val settings = show(graph, CallMediaSettingsFragment.newInstance())
        // showProgress moves the view model to PROGRESS; the view shows its group only after
        // DIALOG_PROGRESS_STATE_DELAY.
        settings.showProgress()
        await { settings.viewModel.currentState.dialogMode.takeIf { it == DialogMode.PROGRESS } }
        // Advances the main looper's clock by that delay so the delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CallMediaSettingsFragment.DIALOG_PROGRESS_STATE_DELAY))
        assertEquals(View.VISIBLE, settings.requireView().findViewById<View>(R.id.g_progress).visibility)
    }
}
