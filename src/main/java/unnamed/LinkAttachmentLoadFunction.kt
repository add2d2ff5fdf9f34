/*
 * Turns a message's optional stack entry into the Completable that loads its link attachment and
 * writes it back. The loader fetches the attachment for the chat, link data and message, and its
 * result goes through one of two update functions. The Optional chooses which one, and the
 * returned Completable finishes when that update does.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader

class LinkAttachmentLoadFunction(
    private val loader: EventLinkAttachmentLoader,
    private val chatId: String,
    private val linkData: LinkData,
    private val message: MessageDB
) : Function<Optional<StackDB>, Completable> {

    override fun apply(stackDB: Optional<StackDB>): Completable {
        // Both branches load the same link attachment. Only the update step differs: a stacked
        // update when a stack entry exists, a plain update otherwise.
        return if (stackDB.isPresent()) {
            // isPresent was checked just above, so get() holds the stack entry here and the !!
            // cannot fail.
            val db = stackDB.get()!!
            this.loader.getAndUpdateAttachment(this.chatId, this.linkData, this.message)
                .flatMapCompletable(StackedAttachmentUpdateFunction(this.loader, this.message, db, this.chatId))!!
        } else {
            this.loader.getAndUpdateAttachment(this.chatId, this.linkData, this.message)
                .flatMapCompletable(AttachmentUpdateFunction(this.loader, this.chatId, this.message, 2))!!
        }
    }
}
