/*
 * Builds a ResetCallHistoryPage effect for the page selected in an OnChangePage intent; other
 * intent types throw ClassCastException.
 */
package ru.fenmevio.express.ui.components.call_history

class ResetPageEffect(
    private val intent: CallHistoryIntent
) : () -> CallHistoryEffect {
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.ResetCallHistoryPage(
            page = (intent as CallHistoryIntent.OnChangePage).selectedPage
        )
    }
}
