/*
 * Reacts to activity lifecycle callbacks and gates resumed activities behind PIN entry. onResume
 * stores the activity in the shared ActivityHolder, clears the cache and then reads that same
 * holder to decide whether to call startPinCode on the global router. startPinCode either opens
 * the PIN screen and waits for its "enter_pin_code" result, or skips the PIN check and runs the
 * callback at once. Because the holder is read right after it is written, setActivity must come
 * first in onResume.
 */
package ru.fenmevio.express.domain.interactors.base_view

import androidx.appcompat.app.AppCompatActivity

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.ui.screens.mind.MindActivity
import ru.fenmevio.express.ui.screens.sip.SipActivity
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity
import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity
import ru.fenmevio.express.utils.CacheHelper

import unnamed.SkipPinCodeListener

class ActivityLifecycleInteractor(
    private val cacheHelper: CacheHelper,
    private val activityHolder: ActivityHolder,
    internal val pinCodeInteractor: PinCodeInteractor,
    private val stealthModeInteractor: StealthModeInteractor,
    private val themeManager: ThemeManager,
    private val appMetaInteractor: AppMetaInteractor,
    private val globalCiceroneHolder: GlobalCiceroneHolder,
    private val appScreens: AppScreens
) : ActivityLifecycleHandler {

    override fun onCreate() {
        stealthModeInteractor.start()
        appMetaInteractor.checkAppMeta()
    }

    override fun onPause(activity: AppCompatActivity) {
        cacheHelper.setCacheTimeCounter()
    }

    override fun onRequestPermissionsResult() {
        appMetaInteractor.checkAppMeta()
    }

    override fun onResume(activity: AppCompatActivity) {
        // Must run before the check below, which reads the activity back from the holder.
        activityHolder.setActivity(activity)
        cacheHelper.clearCache()

        // findLast { true } gives the topmost fragment, or null when there are none; a null tag
        // still differs from PIN_CODE_ENTER, so an activity with no fragments asks for a PIN. With
        // no activity held, the result is false. For example, a SplashActivity gives false
        // whatever its fragments are.
        val needToStartPinCode =
            activityHolder.activity?.let { currentActivity ->
                val currentFragment =
                    currentActivity.supportFragmentManager.fragments.findLast { true }


                return@let currentFragment?.tag != AppScreens.ScreenTag.PIN_CODE_ENTER.name
                        && currentActivity !is SplashActivity
                        && currentActivity !is RoomActivity
                        && currentActivity !is SipActivity
                        && currentActivity !is MindActivity
            } ?: false

        if (needToStartPinCode) {
            startPinCode(globalCiceroneHolder.globalRouter)
        }
    }

    override fun setTheme(activity: AppCompatActivity) {
        themeManager.setTheme(activity)
    }

    /**
     * When the PIN state is NONE, onConfirmed is called synchronously. Otherwise it is handed to
     * the result listener and runs only after the PIN screen reports back under the same
     * "enter_pin_code" key.
     */
    override fun startPinCode(router: Router, onConfirmed: (() -> Unit)?) {
        if (pinCodeInteractor.getPinCodeState() != PinCodeInteractor.PinCodeState.NONE) {
            // The listener is set even when the PIN screen is already on top, so that screen's
            // result still reaches this onConfirmed.
            router.setResultListener("enter_pin_code", SkipPinCodeListener(this, onConfirmed))

            val currentFragment = activityHolder.activity?.let { activity ->
                activity.supportFragmentManager
                    .fragments.findLast { true }
            }

            // Не пускаем экран ввода ПИН-кода, если он уже открыт
            if (currentFragment?.tag != AppScreens.ScreenTag.PIN_CODE_ENTER.name)
                router.navigateTo(
                    appScreens.pinCode(
                        null,
                        "enter_pin_code"
                    ),
                    true
                )
        } else {
            pinCodeInteractor.skipPinCode()
            onConfirmed?.invoke()
        }
    }

    override fun updateTheme(activity: AppCompatActivity) {
        themeManager.updateTheme(activity)
    }
}
