/*
 * Handles the logout confirmation: true emits LogoutAndClear to the settings fragment, and false
 * does nothing.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsIntent

class LogoutConfirmListener(private val fragment: SettingsFragment) : Function1<Boolean, Unit> {

    override fun invoke(confirm: Boolean) {
        if (confirm) {
            fragment.emitIntent(SettingsIntent.LogoutAndClear)
        }
    }
}
