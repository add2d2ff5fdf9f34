/*
 * Holds a Boolean flow and the interactor for later use by ObserveChangesTransformCollector.
 */
package ru.fenmevio.express.domain.interactors.call_history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.model.call.CallHistoryVO

internal class ObserveChangesTransform(
    private val flow: Flow<Boolean>,
    private val interactor: CallHistoryInteractor,
) {
    /**
     * Collects the source flow through a new ObserveChangesTransformCollector that wraps the given
     * collector, and suspends until that flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<List<CallHistoryVO>>) {
        flow.collect(
            ObserveChangesTransformCollector(
                collector = collector,
                interactor = interactor
            )
        )
    }
}
