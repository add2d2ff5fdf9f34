/*
 * Builds a ShowCallHistoryPage effect for the given subpage. The animate flag is passed on
 * unchanged as isUpdated.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage

class ShowCallHistoryPageEffect(
    private val subpage: CallHistorySubpage,
    private val animate: Boolean,
) : () -> CallHistoryEffect {
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.ShowCallHistoryPage(
            page = subpage,
            isUpdated = animate
        )
    }
}
