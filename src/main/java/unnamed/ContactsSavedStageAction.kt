/*
 * When run, asks the phonebook sync manager to proceed only if no unsynced contacts remain for the
 * given stage; otherwise it does nothing.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.UserContactsSavedInteractor

class ContactsSavedStageAction(
    private val interactor: UserContactsSavedInteractor,
    private val stage: Int
) : Action {
    override fun run() {
        if (!interactor.contactsDao.isNotSyncedInStageExist(stage)) {
            interactor.phonebookSyncManager.needProceed()
        }
    }
}
