package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor

/**
 * On completion, kind 0 posts 5 to the phonebook progress bus; any other kind starts the stealth
 * mode timer.
 */
internal class InteractorCompletionAction(
    private val ia: Any,
    private val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            0 -> (ia as GetForeignPhonebookInteractor).phonebookProgressEventBus.postEvent(5)
            else -> (ia as StealthModeInteractor).startTimer()
        }
    }
}
