/*
 * Rx Action that clears stealth messages. It first posts one panel event that removes the
 * notifications for every sync id, then posts one Deleted message event per sync id.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.notifications.NotificationPanelEvent

class RemoveStealthNotificationsAction(
    private val interactor: StealthModeInteractor,
    private val chatId: String,
    private val syncIds: List<String>,
    private val insertedAtMap: Map<String, Long>
) : Action {
    override fun run() = interactor.run {
        notificationsPanelEventBus.postEvent(
            NotificationPanelEvent.RemoveNotificationsBySyncIds(
                chatId = chatId,
                syncIds = this@RemoveStealthNotificationsAction.syncIds
            )
        )

        this@RemoveStealthNotificationsAction.syncIds.forEach {
            // insertedAt is null for ids missing from insertedAtMap, and ignored is always true
            // for these deletions.
            messageEventBus.postEvent(
                MessageEvent.Deleted(
                    chatId = chatId,
                    syncId = it,
                    insertedAt = insertedAtMap[it],
                    ignored = true
                )
            )
        }
    }
}
