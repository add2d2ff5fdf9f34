/*
 * Sends read reports for the current chat and waits for them; only after that does it clean unread
 * messages and the badge. Any failure in either step is logged and swallowed.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import timber.log.Timber

class SendReportsCoroutine(
    val model: ChatViewModel
) {

    suspend fun run() {
        try {
            model.messageMarkReadInteractor.sendReports(model.baseMeta.chatId, true).await()
            model.cleanUnreadMessagesAndBadgeInteractor.clean(model.baseMeta.chatId, true)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
