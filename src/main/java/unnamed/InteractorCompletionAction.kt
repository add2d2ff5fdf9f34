/*
 * Completion action chosen by kind. Kind 0 posts GET_CTS_PROGRESS on the foreign phonebook
 * interactor's progress bus, and any other kind starts the stealth mode interactor's timer.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor

internal class InteractorCompletionAction(
    private val target: Any,
    private val kind: Int,
) : Action {

    override fun run() {
        // target is cast only when the action runs, so it must be the type for the given kind.
        when (kind) {
            0 -> (target as GetForeignPhonebookInteractor).phonebookProgressEventBus.postEvent(PhonebookProgressEventBus.GET_CTS_PROGRESS)
            else -> (target as StealthModeInteractor).startTimer()
        }
    }
}
