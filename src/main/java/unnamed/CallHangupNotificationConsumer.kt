/*
 * Reacts to a resolved call-hangup meta by building a hangup notification from the base meta of
 * the captured notification. The notification is appended to the presenter's rendered hangups only
 * when the chat meta is synced and the hangup is foreign.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.notifications.CallHangupMeta
import ru.fenmevio.express.notifications.ChatMeta
import ru.fenmevio.express.notifications.Notification
import ru.fenmevio.express.notifications.NotificationForCallHangup
import ru.fenmevio.express.notifications.NotificationPanelPresenter

class CallHangupNotificationConsumer(
    private val result: NotificationPanelPresenter,
    private val data: Notification,
    private val meta: ChatMeta
) : Consumer<CallHangupMeta> {
    override fun accept(it: CallHangupMeta) {
        val baseMeta = result.getNotificationInteractor.getBaseMeta(data)
        val notification = NotificationForCallHangup(baseMeta, it)
        if (meta is ChatMeta.Synced && it is CallHangupMeta.CallHangupIsForeign) {
            // Builds a new list and reassigns the property rather than changing the existing list
            // in place.
            val callHangups = result.renderedCallHangups.toMutableList()
            callHangups.add(notification)
            result.renderedCallHangups = callHangups
        }
    }
}
