/*
 * Suspending call that, when invoked, passes the stored chat id and pin id (as syncId) to
 * changePin.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.message.EventEditInteractor

class ChangePinCoroutine(
    val interactor: EventEditInteractor,
    val chatId: String,
    val pinId: String
) {
    suspend operator fun invoke() {
        interactor.pinMessageChangedInteractor.changePin(chatId = chatId,
            syncId = pinId)
    }
}
