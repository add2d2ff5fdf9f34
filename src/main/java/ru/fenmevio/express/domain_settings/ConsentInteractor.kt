/*
 * Fetches consent HTML from the version-1 settings API at the endpoint the caller passes.
 */
package ru.fenmevio.express.domain_settings

import java.util.Locale
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider

class ConsentInteractor(
    private val localeProvider: LocaleProvider,
    private val settingsApiProvider: SettingsApiProvider
) {
    suspend fun getConsent(endpointUrl: String): String {
        // Any language other than Russian, for example de, maps to en.
        val lang = if (localeProvider.language == Locale("ru").language) "ru"
        else "en"

        return settingsApiProvider.provideSettingsApi(endpointUrl, ApiVersion.V1)
            .getConsentHTML(lang)
    }

    companion object
}
