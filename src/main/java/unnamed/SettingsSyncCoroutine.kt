/*
 * Delegates to the sync manager's settings interactor to request settings.
 */
package unnamed

import ru.fenmevio.express.domain.managers.UserSyncManager

suspend fun UserSyncManager.syncSettings() {
    rtsSettingsInteractor.requestSettings()
}
