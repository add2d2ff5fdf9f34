/*
 * Rx consumer that asks the notification panel presenter to clear its one fixed chat when a Synced
 * meta arrives.
 */
package unnamed

import io.reactivex.functions.Consumer

import ru.fenmevio.express.notifications.EventMeta
import ru.fenmevio.express.notifications.NotificationPanelPresenter

class SyncedEventConsumer(
    val presenter: NotificationPanelPresenter,
    val chatId: String
) : Consumer<EventMeta> {
    override fun accept(meta: EventMeta) {
        // Every other EventMeta type is ignored.
        if (meta is EventMeta.Synced) {
            presenter.clearChats(
                listOf(chatId)
            )
        }
    }
}
