/*
 * Asks the chat view model to refresh opponent presences and ignores the received list.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatPresenceUpdateJob(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke(presences: List<*>) {
        viewModel.updateOpponentPresences()
    }
}
