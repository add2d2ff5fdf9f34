/*
 * Suspending call that, when invoked, asks the interactor to remove the pin by the held message's
 * syncId.
 */
package unnamed

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

class RemovePinCoroutine(
    val interactor: EventChangedInteractor,
    val message: MessageDB
){
    suspend operator fun invoke() {
        interactor.removePinMessage(message.syncId)
    }
}
