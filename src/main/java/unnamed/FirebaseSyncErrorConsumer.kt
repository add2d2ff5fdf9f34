/*
 * Handles a failed Firebase message sync by logging the error with the affected event names, then
 * enqueuing sync events work through the synchronizer's workers manager.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer
import timber.log.Timber

class FirebaseSyncErrorConsumer(
    private val eventsForSync: Set<String>,
    private val firebaseSynchronyzer: FirebaseSynchronizer
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Error while syncing Firebase messages $eventsForSync")
        firebaseSynchronyzer.workersManager.enqueueSyncEventsWork()
    }
}
