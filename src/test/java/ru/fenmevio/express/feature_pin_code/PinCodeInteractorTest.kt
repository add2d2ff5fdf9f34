package ru.fenmevio.express.feature_pin_code

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenmevio.express.unused
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor

@RunWith(RobolectricTestRunner::class)
class PinCodeInteractorTest {

    @Test
    fun `a PIN once set is accepted and a wrong one refused`() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesHelper(context)
        val storage = plainStorage(context)
        val config = unused<BuildConfigProvider>()
        val clearUser = unused<ClearUserInteractor>()
        fun interactor() = PinCodeInteractor(
            context, prefs, UserStateProvider(prefs, config), storage, clearUser, config, AppLifecycleEventBus()
        )
        val pinCode = interactor()
        assertFalse(pinCode.isPinCodeEnabled())

        pinCode.setPinCode("1357")

        assertTrue(pinCode.isPinCodeEnabled())
        assertFalse(pinCode.isPinCodeCorrect("0000"))
        assertTrue(pinCode.isPinCodeCorrect("1357"))
        assertTrue(interactor().isPinCodeCorrect("1357"))
    }
}
