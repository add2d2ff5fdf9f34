/*
 * Sends a contact attachment in a coroutine by first building the text, mentions and reply meta
 * from the input. If no meta can be built, it returns and sends nothing. After a successful send
 * it passes the sync ids of the created messages to sendMessagesWithDefaults. Any error thrown in
 * these steps is logged and not rethrown.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import timber.log.Timber

/** Sends the contact from [attachment] with the current input text and mentions; failures are logged. */
class SendContactAttachmentLambda(
    private val model: ChatViewModel,
    private val attachment: ChatIntent.SendContactAttachment
) {
    suspend fun run() {
        val (text, mentions, reply) = model.buildSendMessageMeta(attachment.inputTextAndMentions) ?: return
        try {
            // The contact name is read from the intent extra "contact_name" and the contact URI
            // from the intent's data; await suspends until the send completes.
            val messages = model.sendMessageInteractor.sendContact(
                model.baseMeta.chatId,
                model.baseMeta.myConnType,
                text,
                MetaData(mentions, reply),
                attachment.data.getStringExtra("contact_name"),
                attachment.data.data,
                null
            ).await()

            // One sync id is collected for each returned message and passed on together with the
            // same text.
            val ids = messages.map { it.syncId }
            model.sendMessagesWithDefaults(ids, text)

        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
