/*
 * Wraps an attachment-by-id DAO lookup in a Callable, so the query runs only when and where call()
 * is invoked.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import java.util.concurrent.Callable

class GetAttachmentByIdCallable(
    val interactor: ChatMediaInteractor,
    val attachmentId: String,
) : Callable<Any?> {
    override fun call(): Any? = interactor.attachmentsDao.getByAttachmentId(attachmentId)
}
