/*
 * Fetches CTS server settings over the network and saves them into user state. requestSettings
 * calls fetchServerFeatures and then fetchServerMeta. Each of those returns at once unless the CTS
 * status is CONNECTED, and logs rather than throws any failure inside its runCatching block.
 * fetchServerMeta saves the server version, sets or removes the must-update-backend alert, syncs
 * trust ids through syncTrustIds, then stores feature flags, API versions and the app menu. Reads
 * go through userStateProvider and writes through userStateManager.
 */
package ru.fenmevio.express.domain_settings.interactor.settings

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider
import ru.fenmevio.express.domain_settings.interactor.ClearChatListInteractor
import ru.fenmevio.express.domain_settings.interactor.SmartAppsInteractorProvider
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

import timber.log.Timber

class CtsSettingsInteractor(
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val settingsApiProvider: SettingsApiProvider,
    private val userTokenProvider: UserTokenProvider,
    private val envelopeParser: EnvelopeParser,
    private val smartAppsInteractorProvider: SmartAppsInteractorProvider,
    private val clearChatListInteractor: ClearChatListInteractor,
    private val alertInteractorProvider: AlertInteractorProvider,
) {

    /**
     * A null list means trusted CTS is off and the stored preference is an empty string. Otherwise
     * the server's own CTS id is added to the list, which is sorted and stored as JSON: own id "b"
     * with ["c","a"] gives [a, b, c]. Both values are written, and the chat list is cleared, only
     * when the enabled flag or the stored string differs from what is saved.
     */
    private suspend fun syncTrustIds(trustIds: List<String>?) {
        val networkValue = trustIds != null
        val trustIdsPreference = if (trustIds != null) {
            val newTrustIds = ArrayList<String>().apply {
                add(userStateProvider.getCtsServerId())
                addAll(trustIds)
                // Sorting makes the stored string independent of the order the server sends ids
                // in, so reordering alone does not clear the chat list.
                sort()
            }

            envelopeParser.toJson(newTrustIds) ?: ""
        } else ""

        val isTrustedSettingChange = networkValue != userStateProvider.isTrustedCtsEnabled()
        val idsChanged = trustIdsPreference != userStateProvider.getCtsTrustIds()

        if (isTrustedSettingChange || idsChanged) {
            userStateManager.setCtsTrustIds(trustIdsPreference)
            userStateManager.setTrustedCtsEnabled(networkValue)

            // Without this catch, a clearing failure would reach fetchServerMeta's runCatching and
            // skip every setting written after the trust-id sync.
            runCatching {
                clearChatListInteractor.clearChatList()
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    suspend fun fetchServerMeta() {
        if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) return

        runCatching {

            val settingsApi = settingsApiProvider.provideSettingsApi(userStateProvider.getCtsUrl(), ApiVersion.V1)

            val response = settingsApi.getServerMeta(userTokenProvider.getCts())

            val serverVersion = formatServerVersion(response.result?.serverVersion)

            userStateManager.saveServerVersion(serverVersion)

            // mustUpdate falls back to true when the formatted version is null or the comparison
            // throws, so an unreadable version still raises the alert.
            val mustUpdate = kotlin.runCatching {
                serverVersion?.let { isVersionLowerThenMinimal(it, MINIMAL_BACKEND_VERSION) } ?: true
            }.getOrDefault(true)

            if (mustUpdate) {
                alertInteractorProvider.setMustUpdateBackend()
            } else {
                alertInteractorProvider.removeMustUpdateBackend()
            }

            syncTrustIds(response.result?.trustIds)

            val features = response.result?.features

            userStateManager.setCallTerminateAvailableCts(features?.callTerminateAvailable ?: false)
            userStateManager.setSipCallsEnabled(features?.sipEnabled ?: false)
            userStateManager.setSipPrefix(features?.sipPrefix)
            userStateManager.setMediaEvents(features?.mediaEvents ?: false)
            // Missing version fields default to 1.
            userStateManager.setFileServiceCtsVersion(response.result?.version?.fileService ?: 1)
            userStateManager.setApiCtsVersion(response.result?.version?.api ?: 1)

            // smartAppsCatalog takes precedence. Only when it is null is smartApps used, and false
            // when both are null.
            val isAppCatalogEnabled =
                features?.smartAppsCatalog ?: (features?.smartApps ?: false)

            val appMenu = response.result?.appMenu
            smartAppsInteractorProvider.setAppMenu(
                mainAppId = appMenu?.mainAppId,
                serviceAppId = appMenu?.servicesAppId,
                serviceSmartAppPlacement = appMenu?.servicesPlacement,
                showSmartAppsCatalog = isAppCatalogEnabled
            )
        }.onFailure { Timber.e(it) }
    }

    suspend fun fetchServerFeatures() {
        if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) return
        runCatching {
            val settingsApi = settingsApiProvider.provideSettingsApi(userStateProvider.getCtsUrl(), ApiVersion.V1)
            val response = settingsApi.getServerFeatures()

            // When the response has no features, nothing is written and the previous values stay.
            response.result?.features?.let { features ->
                userStateManager.setCorpPhonebookDisabled(features.corpPhonebookDisabled)
                userStateManager.setCorpSearchEnabled(features.corpSearch)
                userStateManager.setStealthModeEnabled(features.stealthMode)

                val newCorpBotsEnabled = features.corpBots
                // The old value must be read before it is overwritten on the next line, or the
                // comparison would always see them as equal.
                val previousCorpBotsEnabled = userStateProvider.isCorpBotsEnabled()

                userStateManager.setCorpBotsEnabled(newCorpBotsEnabled)

                if (newCorpBotsEnabled != previousCorpBotsEnabled) {
                    userStateManager.resetCtsBotxPhonebookVersion()
                }
            }
        }.onFailure { Timber.e(it) }
    }

    suspend fun requestSettings() {
        // Each fetch catches its own failures, so fetchServerMeta still runs when
        // fetchServerFeatures fails.
        fetchServerFeatures()
        fetchServerMeta()
    }

    companion object {
        /**
         * Lower bound passed to isVersionLowerThenMinimal when deciding whether to show the
         * must-update-backend alert.
         */
        private const val MINIMAL_BACKEND_VERSION = "2.0.0"
    }
}
