/*
 * Exposes the settings deep-link endpoint and, when handled, switches the smart-apps feature
 * toggle on; repeated calls just set it true again.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager

class SettingsDeepLinkInteractor(
    private val featureToggleManager: FeatureToggleManager
) {

    fun handleSmartAppSettings() {
        featureToggleManager.setSmartAppsToggle(true)
    }

    companion object {
        const val SETTINGS_DEEP_LINK_ENDPOINT = "deeplink.example/settings"
    }
}
