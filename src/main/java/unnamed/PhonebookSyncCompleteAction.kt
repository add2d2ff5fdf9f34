/*
 * RxJava completion action: if something was synced, it stores the current epoch milliseconds as
 * the phonebook sync time and clears needsSessionSync.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor

internal class PhonebookSyncCompleteAction(
    private val wasSomethingSynced: Boolean,
    private val interactor: GetForeignPhonebookInteractor,
) : Action {

    override fun run() {
        if (wasSomethingSynced) {
            interactor.prefHelper.setPhonebookSyncedAt(System.currentTimeMillis())
            interactor.needsSessionSync = false
        }
    }
}
