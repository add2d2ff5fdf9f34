package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor

class DeleteContactsAction(val interactor: DeleteUserContactsInteractor) : Action {

    override fun run() {
        // Each run posts the value 1 to the interactor's phonebook progress bus.
        interactor.phonebookProgressEventBus.postEvent(1)
    }
}
