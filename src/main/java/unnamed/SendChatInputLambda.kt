/*
 * Builds a coroutine block that loads the stored input text and mentions for the current chat. It
 * then either clears the input or sends the text, with mentions removed, to the view and to the
 * view-model state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.ui.screens.chat.ChatInputData
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

fun sendChatInput(viewModel: ChatViewModel): suspend CoroutineScope.() -> Unit = input@{
    val text = viewModel.chatsDao.getInputText(viewModel.getBaseMeta().chatId).awaitSingleOrNull()
    val mentions = viewModel.chatsDao.getInputMentions(viewModel.getBaseMeta().chatId).awaitSingleOrNull()?.mentions
    // With no text and no pending reply, the input is cleared; a reply alone still falls through,
    // using empty text.
    if (text.isNullOrEmpty() && viewModel.getBaseMeta().reply == null) {
        viewModel.sendReactiveData(ChatInputData.ClearInput)
        return@input
    }
    val getTextWithMentions =
        viewModel.chatMentionsInteractor.getTextWithMentions(text ?: "", mentions)
    val removeAllMentionFromText =
        viewModel.chatMentionsInteractor.removeAllMentionFromText(getTextWithMentions.first, getTextWithMentions.second)
    // A null result from mention removal becomes an empty string.
    var textWithoutMentions: String = removeAllMentionFromText ?: ""
    viewModel.sendReactiveData(ChatInputData.SetText(textWithoutMentions, getTextWithMentions.second))
    viewModel.updateStateWithChangedText(textWithoutMentions, getTextWithMentions.second)
}
