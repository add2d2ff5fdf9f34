/*
 * Suspend lambda that ignores its coroutine scope, runs the thread-list sync and returns its
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

public class ThreadListSyncLambda(
  private val synchronizer: ForegroundSynchronizer,
) : suspend (CoroutineScope) -> Any? {
  public override suspend operator fun invoke(scope: CoroutineScope): Any? =
    synchronizer.threadsSynchronizer.syncThreadList()
}
