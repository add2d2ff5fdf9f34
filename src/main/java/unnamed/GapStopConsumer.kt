/*
 * For every notification except completion (next values and errors), tells the gaps resolver's
 * lifecycle that resolving this gap has stopped.
 */
package unnamed

import io.reactivex.Notification
import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain.interactors.chat.history_resolver.Gap
import ru.fenmevio.express.domain.interactors.chat.history_resolver.GapsResolver

class GapStopConsumer(
    private val resolver: GapsResolver,
    private val gap: Gap,
) : Consumer<Notification<*>> {
    override fun accept(notification: Notification<*>) {
        if (!notification.isOnComplete) {
            resolver.lifecycle.onGapStopResolving(gap)
        }
    }
}
