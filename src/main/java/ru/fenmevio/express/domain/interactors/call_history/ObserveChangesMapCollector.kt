/*
 * Turns each emitted map into a call history list. The map's keys go to syncActiveRoomCalls as
 * room call ids, and the values are ignored. The interactor's result is passed downstream.
 */
package ru.fenmevio.express.domain.interactors.call_history

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.model.call.CallHistoryVO

internal class ObserveChangesMapCollector(
    private val collector: FlowCollector<List<CallHistoryVO>>,
    private val interactor: CallHistoryInteractor
) : FlowCollector<Map<String, *>> {
    override suspend fun emit(value: Map<String, *>) {
        collector.emit(
            interactor.syncActiveRoomCalls(value.keys.toList())
        )
    }
}
