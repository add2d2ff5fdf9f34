/*
 * Reads and writes feature switches kept as booleans in key-value preferences, each defaulting to
 * false when unset. Server capability checks use the CTS API version while the CTS status is
 * CONNECTED and the RTS API version otherwise, then compare it with a minimum. Other checks
 * combine build configuration with user state.
 */
package ru.fenmevio.express.domain_settings.interactor

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

/**
 * Управляет переключателями функций
 */
class FeatureToggleManager(
    private val prefHelper: PreferencesHelper,
    private val configProvider: BuildConfigProvider,
    private val userStateProvider: UserStateProvider,
) {
    fun setSmartAppsToggle(toggle: Boolean) {
        prefHelper.putBoolean(SMART_APPS_TOGGLE, toggle)
    }

    /**
     * The property and the method below read the same key with the same default, so either gives
     * the stored toggle.
     */
    val smartAppsToggle: Boolean get() = prefHelper.getBoolean(SMART_APPS_TOGGLE, false)
    fun isSmartAppsToggle(): Boolean {
        return prefHelper.getBoolean(SMART_APPS_TOGGLE, false)
    }

    fun setSmartLogsApps(toggle: Boolean) {
        prefHelper.putBoolean(SMART_APPS_LOGS_TOGGLE, toggle)
    }

    fun setVinteo(toggle: Boolean) {
        prefHelper.putBoolean(VINTEO_TOGGLE, toggle)
    }

    val vinteo: Boolean get() = prefHelper.getBoolean(VINTEO_TOGGLE, false)

    val smartLogsApps: Boolean get() = prefHelper.getBoolean(SMART_APPS_LOGS_TOGGLE, false)

    val callsStatsEnabled: Boolean
        get() = prefHelper.getBoolean(CALL_STATS, false)

    fun setCallStatsDisabled(toggle: Boolean) {
        prefHelper.putBoolean(CALL_STATS, toggle)
    }

    fun isAccountDeletingSupported(): Boolean {
        // Connected with CTS version 7 gives true; not connected with RTS version 6 gives false.
        val version = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) userStateProvider.getApiCtsVersion() else userStateProvider.getApiRtsVersion()
        return version >= 7
    }

    fun isConferenceSupported(): Boolean {
        val version = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) userStateProvider.getApiCtsVersion() else userStateProvider.getApiRtsVersion()
        return version >= 7
    }

    fun isStealthModeEnabled(): Boolean {
        // Enabled only if both the build configuration and the user state allow it.
        return configProvider.isStealthModeEnabled() && userStateProvider.isStealthModeEnabled()
    }

    fun saveFilesAllowed(): Boolean {
        return configProvider.saveFilesAllowed()
    }

    fun deepLinkSupported(): Boolean {
        // Outside a CTS connection this is always true; when connected, CTS version 5 gives false
        // and 6 gives true.
        return userStateProvider.getCtsStatus() == CtsStatus.CONNECTED && userStateProvider.getApiCtsVersion() >= 6 || userStateProvider.getCtsStatus() != CtsStatus.CONNECTED
    }

    fun canCreateLinkForGuest(): Boolean {
        // False only when the configured company equals one specific value.
        return configProvider.company() != "atomspace"
    }

    fun isThreadSupported(): Boolean {
        // Same version choice as above but needs at least 9, so version 8 gives false.
        val version = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) userStateProvider.getApiCtsVersion() else userStateProvider.getApiRtsVersion()
        return version >= 9
    }

    /**
     * Preference keys; renaming one makes previously saved values read back as the false default.
     */
    companion object {
        private const val SMART_APPS_TOGGLE = "smart_apps_toggle"
        private const val SMART_APPS_LOGS_TOGGLE = "smart_apps_logs_toggle"
        private const val CALL_STATS = "calls_stats_toggle"
        private const val VINTEO_TOGGLE = "vinteo_toggle"
    }
}
