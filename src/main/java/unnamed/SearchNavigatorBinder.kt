/*
 * Adapts the chat view model to a plain function of chat intents: each intent passed in goes
 * straight to handleIntent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

@Suppress("UndeclaredKotlinFunction")
class SearchNavigatorBinder(private val receiver: ChatViewModel): (ChatIntent) -> Unit {
    override fun invoke(intent: ChatIntent) {
        receiver.handleIntent(intent)
    }
}
