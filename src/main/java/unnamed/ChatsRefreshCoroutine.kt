/*
 * Suspending task that restarts chat observation in the view model, starting from the view model's
 * current state.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

class ChatsRefreshCoroutine(
    val viewModel: ChatsComponentViewModel
) {
    suspend fun invoke() {
        viewModel.observeChats(viewModel.currentState)
    }
}
