package unnamed

import io.reactivex.ObservableSource
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import java.util.concurrent.Callable

/**
 * Source for Observable.defer: re-reads the just stored attachment by its syncId, so the emitted
 * value is the full row as saved. Kind 0 is the only kind.
 */
class DeferredAttachmentSource(
    private val interactor: ChatMediaInteractor,
    private val attachment: Attachment,
    private val kind: Int
) : Callable<ObservableSource<FullAttachmentDB?>> {

    override fun call(): ObservableSource<FullAttachmentDB?> =
        interactor.attachmentsDao.getFullBySyncId(attachment.syncId).toObservable()
}
