/*
 * Matches missed-call notifications whose baseMeta syncId equals the event's syncId.
 */
package unnamed

import ru.fenmevio.express.notifications.NotificationForMissedCall
import ru.fenmevio.express.notifications.NotificationPanelEvent

class MissedCallSyncIdPredicate(private val event: NotificationPanelEvent) : (NotificationForMissedCall) -> Boolean {

    override fun invoke(item: NotificationForMissedCall): Boolean {
        // The event is cast on each call, so any event other than
        // RemoveMissingCallNotificationBySyncId throws here.
        return (item.baseMeta.syncId == (event as NotificationPanelEvent.RemoveMissingCallNotificationBySyncId).syncId)
    }
}
