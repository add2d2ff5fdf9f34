/*
 * Runs after a chat reply has been saved and turns the stored message into a notification event.
 * It looks the message up by the event's sync id and stops if none is stored. It then asks the
 * notification interactor for event meta on IO schedulers. A result goes to SyncedEventConsumer
 * with the same presenter and chatId, and an error goes to TimberErrorConsumer.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.domain.interactors.message.SavedEventData
import ru.fenmevio.express.notifications.Notification
import ru.fenmevio.express.notifications.NotificationPanelPresenter
import ru.fenmevio.express.services.push.FCMMessageType
import timber.log.Timber
import java.util.Date

/**
 * Builds a new-message notification for the saved message and requests its event meta.
 */
class ChatReplySuccessConsumer(private val presenter: NotificationPanelPresenter, private val chatId: String) : Consumer<SavedEventData> {
    override fun accept(data: SavedEventData) {
        // The DAO lookup blocks the thread that calls accept, so this consumer must not be
        // subscribed on the main thread.
        val message = presenter.messagesDao.getBySyncIdBlocking(data.syncId)
        if (message != null) {
            // A message without a sender is attributed to the current user's huid, and insertedAt
            // is passed to Date as epoch milliseconds.
            val notification = Notification(Date(message.insertedAt), FCMMessageType.TYPE_MESSAGE_NEW.string, message.groupChatId, message.syncId, message.sender ?: presenter.userStateProvider.getUserHuid(), false)
            presenter.getNotificationInteractor.getEventMeta(notification, message).applyIoSchedulers()
                .subscribe(SyncedEventConsumer(presenter, chatId), TimberErrorConsumer(Timber.Forest, 1))
        }
    }
}
