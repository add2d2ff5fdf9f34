/*
 * Rx Action that branches on `$type` and casts `$instance` to the interactor that branch expects.
 */
package unnamed

import io.reactivex.functions.Action

import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor

class InteractorActionRunnable(val `$instance`: Any, val `$type`: Int) : Action {
    override fun run() {
        // Any nonzero `$type` means stealth mode; an instance of the wrong class fails the cast
        // with ClassCastException.
        if (`$type` != 0) {
            (`$instance` as StealthModeInteractor).startTimer()
            return
        }

        (`$instance` as SyncEncryptedEntriesInteractor).phonebookSyncManager.needProceed()
    }
}
