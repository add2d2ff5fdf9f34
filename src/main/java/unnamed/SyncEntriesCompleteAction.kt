package unnamed

import io.reactivex.functions.Action

import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor

class SyncEntriesCompleteAction(private val interactor: SyncEncryptedEntriesInteractor) :
    Action {
    override fun run() {
        // Posts event 3 on the progress bus when the chain completes.
        interactor.progressEventBus.run { postEvent(3) }
    }

}
