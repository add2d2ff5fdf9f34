/*
 * Suspends while the chat view model loads messages with fixed null, zero and false arguments.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

suspend fun ChatViewModel.chatViewModelContinuation() {
    loadMessagesByDirection(null, 0, null, null, false)
}
