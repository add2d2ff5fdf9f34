/*
 * Rx predicate passing an optional attachment only when it is present and matched by the
 * interactor against the fixed media type; empty optionals return false without calling the
 * interactor.
 */
package unnamed

import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor

class ChatMediaFilterPredicate(
    private val interactor: ChatMediaInteractor,
    private val mediaType: Int
) : Predicate<Optional<FullAttachmentDB>> {

    override fun test(optional: Optional<FullAttachmentDB>): Boolean =
        optional.isPresent && interactor.matchesMediaType(mediaType, optional.get().attachment)
}
