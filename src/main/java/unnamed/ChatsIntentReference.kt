/*
 * Wraps the view model's handleIntent as a function value, so it can be passed wherever a
 * ChatsComponentIntent callback is expected.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

class ChatsIntentReference constructor(
    private val viewModel: ChatsComponentViewModel
) : (ChatsComponentIntent) -> Unit {

    override fun invoke(intent: ChatsComponentIntent) {
        viewModel.handleIntent(intent)
    }

}
