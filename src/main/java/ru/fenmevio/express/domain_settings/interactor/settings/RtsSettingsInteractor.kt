/*
 * Fetches server metadata from the rts URL and stores the server version, feature flags and api
 * and file-service versions in user state, setting or clearing the must-update-backend alert along
 * the way. requestSettings is the public entry point and only delegates to syncServerMeta. All of
 * the work runs inside runCatching, so a network or parsing failure is only logged through Timber,
 * and any writes made before the failure are kept.
 */
package ru.fenmevio.express.domain_settings.interactor.settings

import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

import timber.log.Timber

class RtsSettingsInteractor(
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val settingsApiProvider: SettingsApiProvider,
    private val userTokenProvider: UserTokenProvider,
    private val alertInteractor: AlertInteractorProvider
) {

    companion object {
        /**
         * Lower bound for the parsed server version; anything below it sets the
         * must-update-backend alert.
         */
        private const val MINIMAL_RTS_SERVER_VERSION = "2.0.0"
    }

    private suspend fun syncServerMeta() {
        runCatching {
            val api = settingsApiProvider.provideSettingsApi(userStateProvider.rtsUrl, ApiVersion.V1)
            val response = api.getServerMeta(userTokenProvider.getRts())

            // formatServerVersion accepts either a string or a list of character codes, and the
            // result, even null, is saved before it is checked.
            val serverVersion = formatServerVersion(response.result?.serverVersion)
                .also(userStateManager::saveServerVersion)
            // Если версия не пришла или не разбирается, считаем,
            // что пользователь подключился к старой версии rts
            val mustUpdate = serverVersion
                ?.runCatching { isVersionLowerThenMinimal(this, MINIMAL_RTS_SERVER_VERSION) }
                ?.getOrDefault(true)
                ?: true
            // Example: "1.9.3" differs at the first part, 1 < 2, so the alert is set; "2.1.0"
            // differs at the second part, 1 > 0, so it is removed; "2.0" has too few parts and
            // throws, which counts as true.
            if (mustUpdate) {
                alertInteractor.setMustUpdateBackend()
            } else {
                alertInteractor.removeMustUpdateBackend()
            }
            // Flags change only when features are present; a missing flag is stored as false.
            response.result?.features?.let { features ->
                userStateManager.setCallTerminateAvailableRts(features.callTerminateAvailable ?: false)
                userStateManager.setMediaEvents(features.mediaEvents ?: false)
            }
            // A missing version block or field falls back to 1, for both values.
            val fileServiceRtsVersion = response.result?.version?.fileService ?: 1
            userStateManager.setFileServiceRtsVersion(fileServiceRtsVersion)
            val apiRtsVersion = response.result?.version?.api ?: 1
            userStateManager.setApiRtsVersion(apiRtsVersion)
        }.onFailure(Timber::e)
    }

    /**
     * Returns normally even when the sync failed, so callers cannot see errors.
     */
    suspend fun requestSettings() {
        syncServerMeta()
    }
}
