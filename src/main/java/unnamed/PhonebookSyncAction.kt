package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer

class PhonebookSyncAction(
    private val synchronizer: PhonebookV4Synchronizer,
) : Action {

    override fun run() {
        // Posts GET_DIFF_PROGRESS to the synchronizer's progress bus; no synchronization is
        // started here.
        synchronizer.progressEventBus.postEvent(PhonebookProgressEventBus.GET_DIFF_PROGRESS)
    }
}
