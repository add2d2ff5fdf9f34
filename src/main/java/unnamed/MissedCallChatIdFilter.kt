/*
 * Matches missed-call notifications whose base metadata chat id equals the given id.
 */
package unnamed

import ru.fenmevio.express.notifications.NotificationForMissedCall

class MissedCallChatIdFilter(val chatId: String) : (NotificationForMissedCall) -> Boolean {
    override fun invoke(it: NotificationForMissedCall): Boolean = it.baseMeta.chatId == chatId
}
