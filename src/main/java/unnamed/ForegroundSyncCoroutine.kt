/*
 * A suspend lambda that runs the foreground synchronizer's settings sync and ignores the scope it
 * receives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

class ForegroundSyncCoroutine(private val synchronizer: ForegroundSynchronizer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends until syncSettings returns, and any exception it throws propagates to
        // the caller.
        synchronizer.syncSettings()
    }

}
