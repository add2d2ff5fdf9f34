/*
 * Wraps the chat view model as a plain function, so each intent passed in goes straight to
 * handleIntent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatIntentHandler(
  private val viewModel: ChatViewModel
) : (ChatIntent) -> Unit {

  override fun invoke(intent: ChatIntent) {
    viewModel.handleIntent(intent)
  }
}
