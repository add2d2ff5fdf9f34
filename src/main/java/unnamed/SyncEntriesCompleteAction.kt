package unnamed

import io.reactivex.functions.Action

import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor

class SyncEntriesCompleteAction(private val interactor: SyncEncryptedEntriesInteractor) :
    Action {
    override fun run() {
        // Posts UPLOAD_ENCRYPTED_ENTRIES on the progress bus when the chain completes.
        interactor.progressEventBus.run { postEvent(PhonebookProgressEventBus.UPLOAD_ENCRYPTED_ENTRIES) }
    }

}
