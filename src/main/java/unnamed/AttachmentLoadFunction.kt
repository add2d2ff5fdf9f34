/*
 * RxJava mapping step that loads each Attachment through a loading holder and returns the loader's
 * result as an untyped value.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor

/**
 * Функция загрузки аттачмента.
 */
class AttachmentLoadFunction(val loader: AttachmentLoaderInteractor, val forceReload: Boolean) : Function<Attachment, Any> {
    override fun apply(attachment: Attachment): Any {
        // The holder comes from the interactor's own attachmentLoader and goes back to that
        // interactor, with forceReload passed unchanged.
        val loadingHolder = loader.attachmentLoader.getLoadingHolder(attachment)
        return loader.loadFromHolder(loadingHolder, forceReload)
    }
}
