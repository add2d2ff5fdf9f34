/*
 * Handles an RxJava Consumer callback by argIndex, casting caller, chatId and the received value
 * to what that branch needs. Index 0 hands a key error to AppEventSender. Index 1 marks a push
 * token as sent and stores it when the save response is ok. Any other index adds or withdraws a
 * notification through NotificationPanelPresenter. An argIndex that does not match the objects
 * passed fails with ClassCastException.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.model.push_service.SavePushTokenResponse
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor
import ru.fenmevio.express.notifications.EventMeta
import ru.fenmevio.express.notifications.Notification
import ru.fenmevio.express.notifications.NotificationForEvent
import ru.fenmevio.express.notifications.NotificationPanelPresenter

class ConsumerAction(
    val caller: Any,
    val chatId: Any,
    val argIndex: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (argIndex) {
            0 -> {
                val appEventSender = caller as AppEventSender
                val chatId = this.chatId as String
                val throwable = it as Throwable
                appEventSender.handleKeysError(chatId, throwable)
            }
            1 -> {
                val pushTokenInteractor = caller as PushTokenInteractor
                // In this branch the chatId field carries the push token.
                val pushToken = chatId as String
                val response = it as SavePushTokenResponse
                // On a failed response nothing is stored, and the sent flag is not changed.
                if (response.isOk()) {
                    pushTokenInteractor.userStateManager.setPushTokenSent(true)
                    pushTokenInteractor.tokensStore.savePushToken(pushToken)
                }
            }
            else -> {
                val presenter = caller as NotificationPanelPresenter
                // In this branch the chatId field carries the Notification itself.
                val notification = chatId as Notification
                val eventMeta = it as EventMeta
                val chatMeta = presenter.getChatMeta(notification.chatId)
                val baseNotificationMeta = presenter.getNotificationInteractor.getBaseMeta(notification)
                val chatMetaSignificant = presenter.getNotificationInteractor.getChatSignificantData(chatMeta)
                // When the presenter decides not to notify, the event for this notification's sync
                // id is removed from the chat instead of added.
                if (presenter.shouldNotify(notification.isSilent, chatMeta, eventMeta)) {
                    val notificationForEvent = NotificationForEvent(
                        baseMeta = baseNotificationMeta,
                        eventMeta = eventMeta,
                        chatSignificantMeta = chatMetaSignificant
                    )
                    presenter.addEvent(notificationForEvent)
                } else {
                    presenter.removeEvents(
                        chatId = chatMeta.chatId,
                        syncIds = listOf(baseNotificationMeta.syncId)
                    )
                }
            }
        }
    }
}
