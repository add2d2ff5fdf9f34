/*
 * Coroutine body that ignores its scope and saves the text and mentions carried by the SaveDraft
 * intent through the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatDraftSaveJob(private val viewModel: ChatViewModel,
                      private val result: ChatIntent.SaveDraft) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveDraft(result.inputTextAndMentions)
    }
}
