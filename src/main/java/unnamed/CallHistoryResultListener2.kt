/*
 * Reacts to any navigation result, ignoring its value, by having the fragment force-open and
 * reload its conference tab.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment

class CallHistoryResultListener2(
    val fragment: CallHistoryComponentFragment
) : ResultListener {
    override fun onResult(result: Any): Unit = fragment.forceOpenAndReloadConferenceTab()
}
