/*
 * RxJava mapping step that turns a loaded MessageDB into a Completable for link-attachment work.
 * If the sync id is already recorded in the silent-response DAO, it completes at once. Otherwise
 * it looks up the type-0 stack entry for the message's sync id, wraps the result as an optional
 * observable, and delegates to StackMessageSendFunction with the chat id, link data and message.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader

class SyncLinkAttachmentMapper(
    _messageLoader: EventLinkAttachmentLoader,
    _syncId: String, _chatId: String,
    _linkData: LinkData,
) : Function<MessageDB, Completable> {

    val messageLoader = _messageLoader
    val syncId: String = _syncId
    val chatId: String = _chatId
    val linkData: LinkData = _linkData

    override fun apply(message: MessageDB): Completable {
        val dao = this.messageLoader.messagesForSilentResponseDao
        // The existence check uses the constructor's syncId, while the stack lookup below uses the
        // incoming message's syncId.
        return if (dao.isSyncIdExists(syncId = this.syncId)) {
            // Completes without querying the stack DAO.
            Completable.complete()
        } else {
            // The stack query runs only when the sync id is absent from the silent-response table.
            this.messageLoader
                .stackDao
                .getByMessageSyncIdAndType(
                    messageSyncId = message.syncId,
                    type = 0,
                )
                .toObservableOptional()
                .flatMapCompletable(
                    StackMessageSendFunction(
                        messageLoader = this.messageLoader,
                        chatId = this.chatId,
                        linkData = this.linkData,
                        message = message,
                    )
                )
        }
    }

}
