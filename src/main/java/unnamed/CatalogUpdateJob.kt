/*
 * Starts a catalog update through the foreground synchronizer's catalog interactor and suspends
 * until it returns.
 */
package unnamed

import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

class CatalogUpdateJob(private val synchronizer: ForegroundSynchronizer) {
    suspend fun execute() {
        synchronizer.catalogInteractor.updateCatalog()
    }
}
