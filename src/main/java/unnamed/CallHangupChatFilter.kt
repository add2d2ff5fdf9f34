/*
 * Keeps only call-hangup notifications whose base metadata chat id equals the chat id given at
 * construction.
 */
package unnamed

import ru.fenmevio.express.notifications.NotificationForCallHangup

class CallHangupChatFilter(
    private val chatId: String
) : (NotificationForCallHangup) -> Boolean {

    override fun invoke(notification: NotificationForCallHangup) =
        notification.baseMeta.chatId == chatId
}
