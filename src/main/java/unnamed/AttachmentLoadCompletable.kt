/*
 * Maps an emitted Attachment to a Completable load. For loading states 1 through 4, it asks the
 * interactor's loader for that attachment's holder and loads it with the reload flag. Any other
 * state yields an already completed Completable, so nothing is loaded.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor

class AttachmentLoadCompletable(@JvmField val interactor: AttachmentLoaderInteractor, @JvmField val reload: Boolean) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        val attachment = input as Attachment
        val loadingState = attachment.loadingState
        if (loadingState == 1 || loadingState == 2 || loadingState == 3 || loadingState == 4) {
            return interactor
                    .loadFromHolder(interactor.attachmentLoader
                            .getLoadingHolder(attachment), reload)
        }
        return Completable.complete()
    }
}
