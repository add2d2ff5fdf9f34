/*
 * An RxJava Action that runs one of two cleanups chosen by kind. target is cast to the type that
 * branch needs, so a wrong pairing fails with ClassCastException when run is called, not at
 * construction.
 */
package unnamed

import io.reactivex.functions.Action

import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.managers.KeysManager

class CleanupAction(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            // kind 0 resets synchronizer progress to GET_DIFF_PROGRESS. Every other kind clears the
            // sign keys.
            0 -> (target as PhonebookV4Synchronizer).progressEventBus.postEvent(PhonebookProgressEventBus.GET_DIFF_PROGRESS)
            else -> (target as KeysManager).myKeysStore.run {
                removeSignPK()
                removeSignSK()
            }
        }
    }

}
