/*
 * Passes each flow emission to the view model, wrapped in a CallHistoryStateReducer.
 */
package ru.fenmevio.express.ui.components.call_history

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.model.call.CallHistoryVO

internal class ConferencesCollector<T>(
    private val viewModel: CallHistoryComponentViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast only checks that the value is a List; wrong element types fail later, where
        // elements are used.
        viewModel.reduceState(CallHistoryStateReducer(
            viewModel,
            value as List<CallHistoryVO>
        ))
    }
}
