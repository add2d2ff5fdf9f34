/*
 * Resyncs call history on each true signal. Room calls and SIP calls are each synced with an empty
 * id list, but only while that kind has no active entries. The combined result is emitted only if
 * it is non-empty.
 */
package ru.fenmevio.express.domain.interactors.call_history

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.model.call.CallHistoryVO

internal class ObserveChangesTransformCollector(
    private val collector: FlowCollector<List<CallHistoryVO>>,
    private val interactor: CallHistoryInteractor
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False signals are dropped without calling the interactor or the downstream collector.
        if (!value) return

        // Room results are added first, then SIP results, so downstream receives them in that
        // order.
        val changes = mutableListOf<CallHistoryVO>()

        // Синхронизация выполняется, только когда нет активных комнат
        if (interactor.activeRoomsData.getState().value.isEmpty()) {
            changes.addAll(
                interactor.syncActiveRoomCalls(roomCallIds = emptyList())
            )
        }

        // Синхронизация выполняется, только когда нет активных SIP-звонков
        if (interactor.activeSipCallsData.getState().value.isEmpty()) {
            changes.addAll(
                interactor.syncActiveSipCalls(sipCallIds = emptyList())
            )
        }

        // Если были изменения, то послать их
        if (changes.isNotEmpty()) {
            collector.emit(changes)
        }
    }
}
