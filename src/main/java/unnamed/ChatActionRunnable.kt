/*
 * Runs one of three follow-up actions chosen by kind, and each branch reads the three untyped
 * fields as different types. Kind 0 deletes a file and its preview through the file manager's
 * helper. Kind 1 posts delete events for a list of sync ids in one chat. Any other kind posts a
 * status update for a stacked message and then reports the stack id as added.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEvent
import java.io.File

class ChatActionRunnable(val data: Any?, val owner: Any?, val text: String?, val kind: Int) : Action {

    /**
     * Builds a kind 0 action: the preview goes into data, the file manager into owner and the path
     * into text.
     */
    constructor(path: String?, fileManager: AttachmentFileManager, preview: String?) : this(preview, fileManager, path, 0)

    override fun run() {
        when (kind) {
            0 -> {
                val fileManager = owner as AttachmentFileManager
                val path = text
                val preview = data as String?
                path?.let { filePath ->
                    fileManager.fileHelper.deleteFile(File(filePath))
                }
                preview?.let { previewPath ->
                    fileManager.fileHelper.deleteFile(File(previewPath))
                }
            }

            1 -> {
                val interactor = owner as EventDeleteInteractor
                val messages = data as List<String>
                val chatId = text as String
                // Each sync id posts a Deleted message event and then a buffer delete event, so an
                // empty list posts nothing.
                messages.forEach { syncId ->
                    interactor.messageEventBus.postEvent(MessageEvent.Deleted(chatId, syncId, null, true))
                    interactor.eventBufferDBEventBus.postEvent(EventBufferDBEvent.Delete(chatId, syncId))
                }
            }

            else -> {
                val interactor = data as SendMessageInteractor
                val stack = owner as StackDB
                val syncId = text as String
                interactor.messageEventBus.postEvent(MessageEvent.Updated.Status(stack.chatId, syncId))
                interactor.stackEventListener.postAddedToStack(stack.id)
            }
        }
    }
}
