/*
 * Forwards each Boolean loading flag it receives to the call history fragment by emitting an
 * OnCallHistoryComponentStateChanged intent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment
import ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragmentIntent

internal class CallHistoryStateListener(
    private val fragment: CallHistoryFragment
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.emitIntent(
            CallHistoryFragmentIntent.OnCallHistoryComponentStateChanged(
                loading
            )
        )
    }
}
