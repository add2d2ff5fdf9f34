/*
 * Suspending call that passes null to the view model's updateMessage and returns its result.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class UpdateMessageContinuation(private val viewModel: ChatViewModel) {

    suspend fun invokeSuspend(): Any? {
        return viewModel.updateMessage(null)
    }
}
