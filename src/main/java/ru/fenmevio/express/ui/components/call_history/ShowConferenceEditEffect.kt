/*
 * Wraps the given EditConferenceData in a ShowConferenceEdit effect each time it is invoked,
 * without changing the data.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.model.EditConferenceData

class ShowConferenceEditEffect(
    private val editConferenceData: EditConferenceData
) : () -> CallHistoryEffect {
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.ShowConferenceEdit(editConferenceData)
    }
}
