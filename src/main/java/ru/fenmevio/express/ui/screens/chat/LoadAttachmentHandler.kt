package ru.fenmevio.express.ui.screens.chat

import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.data.database.models.Attachment

// Reloads the attachment from the database and opens it if it is still stored.
class LoadAttachmentHandler(private val model: ChatViewModel, private val attachment: Attachment) : Function0<Unit> {
    override fun invoke() {
        // Runs on the IO dispatcher because it reads the database.
        model.launchOnIO {
            // Reads by id to get the current row; if none is found, nothing opens.
            model.attachmentsDao
                .getByAttachmentId(attachment.attachmentId)
                .awaitSingleOrNull()
                ?.let { model.openAttachment(it) }
        }
    }
}
