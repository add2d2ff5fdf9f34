/*
 * Tests PinCodeInteractor over real preferences and plain storage, with no server involved. The
 * first test sets a PIN and checks it against a wrong value and the right one, then builds a
 * second interactor on the same preferences and storage to show the PIN outlives the instance. The
 * second test sets a one-minute auto-block and then simulates leaving the app: an ON_STOP event,
 * the main looper's clock moved forward, an ON_START event, and getPinCodeState read after each
 * return. RxJava's IO scheduler is swapped for trampoline so the lifecycle handlers run at once,
 * and it is reset at the end.
 */
package ru.fenmevio.express.feature_pin_code

import android.os.Looper
import androidx.lifecycle.Lifecycle
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.fenmevio.express.unused
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.legacy.data.model.pin_code.AutoBlockStatus
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor.PinCodeState

@RunWith(RobolectricTestRunner::class)
class PinCodeInteractorTest {

    @Test
    fun `a PIN once set is accepted and a wrong one refused`() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesHelper(context)
        val storage = plainStorage(context)
        val config = unused<BuildConfigProvider>()
        val clearUser = unused<ClearUserInteractor>()
        // A local factory, so every interactor it builds shares this context, preferences, storage
        // and config.
        fun interactor() = PinCodeInteractor(
            context, prefs, UserStateProvider(prefs, config), storage, clearUser, config, AppLifecycleEventBus()
        )
        val pinCode = interactor()
        // Fresh app state has no PIN.
        assertFalse(pinCode.isPinCodeEnabled())

        pinCode.setPinCode("1357")

        assertTrue(pinCode.isPinCodeEnabled())
        assertFalse(pinCode.isPinCodeCorrect("0000"))
        assertTrue(pinCode.isPinCodeCorrect("1357"))
        // A new instance accepts the PIN, so the check reads the stored value rather than the
        // first instance's memory.
        assertTrue(interactor().isPinCodeCorrect("1357"))
    }

    @Test
    fun `a return after the auto-block time asks the PIN, one before it asks nothing`() {
        // the app's IO handlers run as the events come, so each return is read after them
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The finally block resets RxJavaPlugins even when an assertion fails, so the trampoline
        // handler does not carry over into other tests.
        try {
            val context = RuntimeEnvironment.getApplication()
            val prefs = PreferencesHelper(context)
            val config = unused<BuildConfigProvider>()
            val appLifecycle = AppLifecycleEventBus()
            val pinCode = PinCodeInteractor(
                context, prefs, UserStateProvider(prefs, config), plainStorage(context), unused(), config, appLifecycle
            )
            pinCode.setPinCode("1357")
            // With a one-minute limit, 30 s away stays under it and 2 min goes over it.
            pinCode.setAutoblockStatus(AutoBlockStatus.ONE_MINUTE)
            fun returnAfter(away: Duration): PinCodeState {
                appLifecycle.recordLifecycleEvent(Lifecycle.Event.ON_STOP)
                // idleFor moves the paused main looper's clock forward, so the time between
                // ON_STOP and ON_START passes without a real wait.
                shadowOf(Looper.getMainLooper()).idleFor(away)
                appLifecycle.recordLifecycleEvent(Lifecycle.Event.ON_START)
                return pinCode.getPinCodeState()
            }

            // 30 s is less than one minute, so no PIN is asked.
            assertEquals(PinCodeState.NONE, returnAfter(Duration.ofSeconds(30)))
            // 2 min is more than one minute, so the PIN must be entered.
            assertEquals(PinCodeState.ENTER, returnAfter(Duration.ofMinutes(2)))
            // a wrong PIN leaves the lock on, the right one lifts it
            assertFalse(pinCode.isPinCodeCorrect("0000"))
            // A wrong PIN leaves the state at ENTER.
            assertEquals(PinCodeState.ENTER, pinCode.getPinCodeState())
            assertTrue(pinCode.isPinCodeCorrect("1357"))
            // The right PIN returns the state to NONE.
            assertEquals(PinCodeState.NONE, pinCode.getPinCodeState())
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
