/*
 * Navigation result listener that ignores the result data and makes the call history component
 * reopen and reload its conference tab.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment

class CallHistoryResultListener(private val fragment: CallHistoryFragment) : ResultListener {
    override fun onResult(data: Any) {
        with(fragment) {
            callHistoryComponent?.forceOpenAndReloadConferenceTab()
        }
    }
}
