package unnamed

import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor

class ChatMediaFilter(
    private val interactor: ChatMediaInteractor,
    private val model: Int
) : Predicate<Optional<FullAttachmentDB>> {

    /**
     * Empty optionals are rejected before the interactor is consulted, so matchesMediaType never
     * receives a missing attachment.
     */
    override fun test(t: Optional<FullAttachmentDB>): Boolean =
        t.isPresent() && interactor.matchesMediaType(model, t.get().attachment)
}
