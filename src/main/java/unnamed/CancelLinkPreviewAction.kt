/*
 * Zero-argument callback that, each time it is invoked, sends the cancel-load-link-preview intent
 * to the chat input view it holds.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

// Cancels loading of the link preview
class CancelLinkPreviewAction(private val view: ChatInputView) : () -> Unit {
  override fun invoke() {
    view.handleIntent(ChatIntent.Input.CancelLoadLinkPreview)
  }
}
