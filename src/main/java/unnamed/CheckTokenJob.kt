/*
 * Runs the token check through the synchronizer's interactor, suspending until it finishes.
 */
package unnamed

import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer

class CheckTokenJob(private val synchronizer: PhoenixSynchronizer) {
    suspend fun execute() {
        synchronizer.checkTokenInteractor.checkToken()
    }
}
