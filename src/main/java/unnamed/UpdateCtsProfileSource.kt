/*
 * Defers updateCtsProfile until subscription: each subscribe runs the DAO update anew and forwards
 * its completion or error straight to the given observer.
 */
package unnamed

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor

internal class UpdateCtsProfileSource(
    private val interactor: UserChangedInteractor,
    private val huid: String,
    private val newHuid: String,
    private val userKind: String
) : CompletableSource {

    override fun subscribe(completableObserver: CompletableObserver) {
        interactor.userProfilesDao.updateCtsProfile(huid, newHuid, userKind).subscribe(completableObserver)
    }
}
