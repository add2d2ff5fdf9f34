/*
 * Launches the app as Start does, from the launcher activity through each activity it starts, and
 * checks where it lands. With no stored state it ends on AuthActivity showing EnterPhoneFragment;
 * with PROFILE_CREATED set on the app's user state manager before launch, it ends on MainActivity.
 */
package ru.fenmevio.express

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth.presentation.AuthActivity
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.ui.screens.main.MainActivity

/** The app comes up from the launcher through ExpressApp's graph, on the screen the user's state calls for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
class StartTest {

    @Test
    fun newUserGetsThePhoneNumberScreen() {
        val screen = Start.launch()
        assertEquals(AuthActivity::class.java, screen.javaClass)
        val shown = (screen as FragmentActivity).supportFragmentManager.fragments
        // The fragment list is the failure message, so a failure shows what came up instead.
        assertTrue(shown.toString(), shown.any { it is EnterPhoneFragment })
    }

    @Test
    fun userWithProfileGetsTheMainScreen() {
        // Set on the application Robolectric made for this test, before launch, so the start reads
        // it.
        ExpressApp[RuntimeEnvironment.getApplication()].appComponent.userStateManager().setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        assertEquals(MainActivity::class.java, Start.launch().javaClass)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
