package unnamed

import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

/**
 * Runs the settings synchronization of [synchronizer].
 */
class SyncSettingsContinuation(
    private val synchronizer: ForegroundSynchronizer,
) {
    /**
     * Suspends until syncSettings completes and returns its result.
     */
    suspend fun invoke() = synchronizer.syncSettings()
}
