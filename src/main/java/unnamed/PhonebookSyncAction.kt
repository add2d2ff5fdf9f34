package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer

class PhonebookSyncAction(
    private val synchronizer: PhonebookV4Synchronizer,
) : Action {

    override fun run() {
        // Posts 0 to the synchronizer's progress bus; no synchronization is started here.
        synchronizer.progressEventBus.postEvent(0)
    }
}
