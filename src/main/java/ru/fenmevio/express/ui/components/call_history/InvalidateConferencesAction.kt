/*
 * Forwards a list to viewModel.invalidateConferences. The cast checks only that it is a List, not
 * the type of its elements.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.conference.ConferenceVO

internal class InvalidateConferencesAction(
    private val viewModel: CallHistoryComponentViewModel
) : suspend (List<*>) -> Unit
{
    override suspend fun invoke(conferences: List<*>) {
        viewModel.invalidateConferences(conferences as List<ConferenceVO>)
    }
}
