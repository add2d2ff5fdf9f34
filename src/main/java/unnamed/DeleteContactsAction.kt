package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor

class DeleteContactsAction(val interactor: DeleteUserContactsInteractor) : Action {

    override fun run() {
        // Each run posts DELETE_BY_DIFF_PROGRESS to the interactor's phonebook progress bus.
        interactor.phonebookProgressEventBus.postEvent(PhonebookProgressEventBus.DELETE_BY_DIFF_PROGRESS)
    }
}
