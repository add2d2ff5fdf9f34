/*
 * Sends the picked documents as chat attachments. It builds send meta from the input text and
 * mentions, awaits the interactor's Rx upload, and then sends the resulting attachment sync ids
 * with the same body.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import timber.log.Timber

class SendDocumentAttachmentCoroutine(
    private val viewModel: ChatViewModel,
    private val intent: ChatIntent.SendDocumentAttachment
) {

    suspend fun invoke() {
        // A null meta ends the call before anything is uploaded or sent.
        val sendMessageMeta = viewModel.buildSendMessageMeta(intent.inputTextAndMentions) ?: return
        val messageBody = sendMessageMeta.body
        try {
            val attachments = viewModel.sendMessageInteractor.sendDocuments(
                chatId = viewModel.baseMeta.chatId,
                myConnType = viewModel.baseMeta.myConnType,
                body = messageBody,
                metaData = MetaData(sendMessageMeta.mentions, sendMessageMeta.reply),
                documentUri = intent.data.data,
                clipData = intent.data.clipData
            ).await()

            viewModel.sendMessagesWithDefaults(attachments.map { it.syncId }, messageBody)
        } catch (e: Throwable) {
            // Any failure from the upload or the send is logged here and not rethrown.
            Timber.e(e)
        }
    }
}
