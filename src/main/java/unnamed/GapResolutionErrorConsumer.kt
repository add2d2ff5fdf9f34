/*
 * RxJava error consumer for a failed gap load. It reports the failure to the resolver's lifecycle
 * under the gap's fromSyncId, then posts history events for the resolver's chatId with that
 * syncId.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.chat.history_resolver.Gap
import ru.fenmevio.express.domain.interactors.chat.history_resolver.GapsResolver
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEvent

internal class GapResolutionErrorConsumer(
    private val gapsResolver: GapsResolver,
    private val gap: Gap,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        with(gapsResolver) {
            val syncId = gap.fromSyncId
            lifecycle.onResolverFailed(syncId, gapsResolver)
            // Stop is posted before Error, so subscribers receive them in that order.
            historyLoadingEventBus.postEvent(HistoryLoadingEvent.Stop(chatId, syncId))
            historyLoadingEventBus.postEvent(HistoryLoadingEvent.Error(chatId, syncId))
        }
    }
}
