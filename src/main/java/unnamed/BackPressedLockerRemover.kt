/*
 * State reducer that returns the given chat state with one back-press locker taken out of its
 * locker collection.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.BackPressedLocker
import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class BackPressedLockerRemover(
    private val viewModel: ChatViewModel,
    private val locker: BackPressedLocker,
) : (ChatState) -> ChatState {
    override fun invoke(oldState: ChatState): ChatState {
        // The locker collection is read from the view model's current state, not from oldState.
        return oldState.copy(
            backPressedLockers = viewModel.currentState.backPressedLockers - locker
        )
    }
}
