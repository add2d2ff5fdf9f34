/*
 * Tests the must-update alert two ways. The first stores the alert action and a version in
 * preferences and launches through Start. The second relies on the server started in the
 * companion, which requires 3.0.0, and waits for the app to store that version. The server is
 * started before the class and stopped after it.
 */
package ru.fenmevio.express.ui.screens.alert

import android.net.Uri
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.Start
import ru.fenmevio.express.await
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.server.ExpressServer

/** The server asked for a newer app (ApiErrorHandler stored its must_update): the app starts on the alert. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AlertTest {

    @Test
    fun `the alert screen offers the update the server asked for and opens the store`() {
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
        // With a created profile and the stored must-update action, the launch is expected to open
        // AlertActivity.
        graph.userStateManager().setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        graph.preferencesHelper().apply {
            alertAction = AlertInteractor.ALERT_ACTION_MUST_UPDATE
            versionMustUpdateTo = "99.0.0"
        }

        val screen = Start.launch()
        assertEquals(AlertActivity::class.java, screen.javaClass)
        assertEquals(screen.getString(R.string.alert_info_update_app), screen.findViewById<TextView>(R.id.tv_alert_info).text.toString())
        val action = screen.findViewById<TextView>(R.id.btn_alert_action)
        assertEquals(screen.getString(R.string.alert_action_update), action.text.toString())

        // The action button starts an activity whose data is the store URI checked below.
        action.performClick()
        assertEquals(Uri.parse("market://details?id=com.example.app"), shadowOf(app).nextStartedActivity.data)
    }

    /** The server (the stand-in, started requiring 3.0.0) answers the app's first REST call at its start with must_update. */
    @Test
    fun `a server that requires an update brings the alert with its version`() {
        val app = RuntimeEnvironment.getApplication()
        val first = Start.launch()
        // await polls until the version from the server's must_update reply has been saved.
        assertEquals("3.0.0", await { ExpressApp[app].appComponent.preferencesHelper().versionMustUpdateTo })
        // The first activity may already be the alert. Otherwise the app starts it later, so the
        // test builds it from the intent the app started.
        val screen = first as? AlertActivity ?: Robolectric.buildActivity(AlertActivity::class.java,
            await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == AlertActivity::class.java.name } }).setup().get()
        assertEquals(screen.getString(R.string.alert_info_update_app), screen.findViewById<TextView>(R.id.tv_alert_info).text.toString())
    }

    companion object {
        private lateinit var server: ExpressServer

        @BeforeClass
        @JvmStatic
        fun device() {
            // 3.0.0 is the same version the second test waits for in preferences.
            server = Start.serve { ExpressServer(it, mustUpdate = "3.0.0") }
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            Start.stopServing(server)
        }
    }
}
