/*
 * An Rx Action that, when run, marks the clear-user interactor's data cleaning as in progress.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.system.ClearUserInteractorImpl

class SetClearedFlagAction(val interactor: ClearUserInteractorImpl) : Action {
    override fun run() {
        interactor.dataCleaningInProcess = true
    }
}
