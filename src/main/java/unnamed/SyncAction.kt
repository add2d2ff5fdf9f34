/*
 * Rx action whose caseId picks the work. Case 0 calls needProceed on the phonebook sync manager,
 * and any other id starts pending sync jobs on the synchronizer.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer

class SyncAction(val owner: Any, val caseId: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (caseId) {
            0 -> {
                val interactor = owner as SyncEncryptedEntriesInteractor
                interactor.phonebookSyncManager.needProceed()
            }
            else -> {
                val synchronizer = owner as PhoenixSynchronizer
                // Event sync work is queued only when stored FCM messages exist, and phonebook
                // sync starts only if it is not already in process.
                if (synchronizer.fcmMessagesDao.isAnyExists()) {
                    synchronizer.workersManager.enqueueSyncEventsWork()
                }

                if (!synchronizer.phonebookSynchronizer.isInProcess()) {
                    synchronizer.phonebookSynchronizer.sync()
                }
            }
        }
    }
}
