package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * A click on the pinned message scrolls to it, loading the history around it when it is not
 * among the loaded messages.
 */
fun PinnedMessageClickCoroutine(viewModel: ChatViewModel, intent: ChatIntent.OnPinnedMessageClick) {
    viewModel.loadHistoryWithDefaults(intent.syncId)
}
