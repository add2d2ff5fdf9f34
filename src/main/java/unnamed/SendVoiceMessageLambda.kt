/*
 * Sends a recorded voice file as a chat message, carrying the reply from the saved input's meta.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import java.io.File

suspend fun sendVoiceMessage(viewModel: ChatViewModel, member: ChatInputState.Member, file: File, duration: Long) {
    // Without meta nothing is sent.
    val meta = viewModel.buildSendMessageMeta(member.voiceState.savedInput) ?: return
    // Suspends until the Rx send finishes, then passes its sync ids on, with loading taken from
    // the link preview state.
    viewModel.sendMessagesWithDefaults(viewModel.sendMessageInteractor.sendVoice(viewModel.baseMeta.chatId, viewModel.baseMeta.myConnType, null, ru.fenmevio.express.data.model.message.attachment.MetaData(null, meta.reply), file, duration).await().map { it.syncId }, null, loading = member.previewLinkState.isLoading)
}
