package ru.fenmevio.express.ui.screens.alert

import android.net.Uri
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.Start
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

/** The server asked for a newer app (ApiErrorHandler stored its must_update): the app starts on the alert. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
class AlertTest {

    @Test
    fun `the alert screen offers the update the server asked for and opens the store`() {
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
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

        action.performClick()
        assertEquals(Uri.parse("market://details?id=com.example.app"), shadowOf(app).nextStartedActivity.data)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
