/*
 * Adapts a flow of maps into a flow of SIP call history lists by implementing Flow directly
 * instead of using operators.
 */
package ru.fenmevio.express.domain.interactors.call_history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.model.call.CallHistoryVO

internal class ObserveChangesSipMapFlow(
    private val flow: Flow<Map<String, *>>,
    private val interactor: CallHistoryInteractor,
) : Flow<List<CallHistoryVO>> {
    /**
     * Each collect call collects the source flow again through a new
     * ObserveChangesSipMapCollector, so every map is synced and emitted in order.
     */
    override suspend fun collect(collector: FlowCollector<List<CallHistoryVO>>) {
        flow.collect(
            ObserveChangesSipMapCollector(
                collector = collector,
                interactor = interactor
            )
        )
    }
}
