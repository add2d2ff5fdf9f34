package unnamed

import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

// Saves the attachment to Downloads, reports the result with a toast and then clears the selection.
class SaveAttachmentCoroutine(
    val model: ChatViewModel,
    val uri: Uri,
    val attachment: Attachment
) {

    /**
     * Success and failure both end by clearing the selection, so the selection never survives a
     * save attempt.
     */
    suspend operator fun invoke() {
        try {
            model.attachmentFileSaver.saveAttachmentToDownloads(uri, attachment.name).await()
            model.sendEffect(SaveSuccessToastLambda.INSTANCE)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            // Any other throwable from the save is turned into an error toast rather than rethrown.
            model.sendEffect(SaveErrorToastLambda.INSTANCE)
        }

        model.clearSelectedMessages()
    }
}
