/*
 * Coroutine block that releases the ForegroundSynchronizer's event buffer. Its scope argument is
 * not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

class ForegroundBufferReleaseLambda(
    val synchronizer: ForegroundSynchronizer,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        synchronizer.eventBuffer.release()
    }
}
