/*
 * Rx Action that, when run, uses the interactor's cleaner to clear the unread messages and badge
 * for one chat, passing along the read flag.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor

class ChatReadStateAction(
    private val interactor: ChatMarkReadOrUnreadInteractor,
    private val chatId: String,
    private val read: Boolean
) : Action {

    override fun run() {
        interactor.cleanUnreadMessagesAndBadgeInteractor.clean(chatId, read)
    }
}
