/*
 * When run, posts the progress value -2 to the foreign phonebook interactor's progress event bus.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor

class ForeignPhonebookRefresher(
    private val interactor: GetForeignPhonebookInteractor,
) : Action {
    override fun run() {
        interactor.phonebookProgressEventBus.postEvent(
            -2
        )
    }
}
