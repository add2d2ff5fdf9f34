package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.views.biometricscreenlock.BiometricScreenLock
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

/**
 * One click listener for two screens, where kind picks the casts. With kind 0, it hides a
 * biometric screen lock and then runs the positive callback. With any other kind, it dismisses the
 * message menu and passes an EDIT menu click to the callback.
 */
class ScreenActionClickListener(val owner: Any, val action: Function<*>, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val screenLock = owner as BiometricScreenLock
                val onPositiveCallback = action as () -> Unit
                // The lock is hidden before the callback runs, so the callback acts with the lock
                // already gone.
                screenLock.hide()
                onPositiveCallback()
            }
            else -> {
                val component = owner as MessageMenuComponent
                val callback = action as (MessagePopupCallback) -> Unit
                component.dismissWithCallback(callback, MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.EDIT))
            }
        }
    }
}
