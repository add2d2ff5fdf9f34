package unnamed

import io.reactivex.functions.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer
import timber.log.Timber

/**
 * Runs after a foreground sync of the chat list: the settings, the missed calls counter, the thread list and the
 * catalogue (bots, open chats) are synced from the server, each on its own, so one that fails only is logged.
 */
class SyncCompleteAction(private val synchronizer: PhoenixSynchronizer) : Action {
    override fun run() {
        val foreground = synchronizer.foregroundSynchronizer
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch { runCatching { ForegroundSyncCoroutine(foreground).invoke(this) }.onFailure { Timber.e(it) } }
        scope.launch { runCatching { MissedCallSyncLambda(foreground).invoke() }.onFailure { Timber.e(it) } }
        scope.launch { runCatching { ThreadListSyncLambda(foreground).invoke(this) }.onFailure { Timber.e(it) } }
        scope.launch { runCatching { CatalogUpdateJob(foreground).execute() }.onFailure { Timber.e(it) } }
    }
}
