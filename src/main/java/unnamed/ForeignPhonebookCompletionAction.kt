/*
 * An RxJava Action that, when run, posts GET_PROFILES to the interactor's phonebook progress event
 * bus.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor

class ForeignPhonebookCompletionAction(
    private val interactor: GetForeignPhonebookInteractor
) : Action {

    override fun run() {
        interactor.phonebookProgressEventBus.postEvent(PhonebookProgressEventBus.GET_PROFILES)
    }
}
