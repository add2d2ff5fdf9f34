/*
 * Suspending call that has the synchronizer's missed-call counter interactor sync its counter.
 */
package unnamed

import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

class MissedCallSyncLambda(val synchronizer:  ForegroundSynchronizer) {
     suspend operator fun invoke() {
         synchronizer.missedCallCounterInteractor.syncMissedCallCounter()
     }
}
