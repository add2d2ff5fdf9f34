/*
 * RxJava Action that syncs one contacts page through the interactor with the stored delay raised
 * by 500, so a delay of 1000 is passed as 1500.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor

class DelayedContactSyncAction(private val interactor: SyncUserContactInteractor, private val startPage: Int, private val pageSize: Int, private val delay: Int) : Action {
    override fun run() {
        interactor.syncContactsPage(startPage, pageSize, delay + 500)
    }
}
