/*
 * Lists the locale, settings API and user state providers that this feature's component needs.
 * CtsConsentFragment casts the ComponentDepsHost it finds to this type.
 */
package ru.fenmevio.express.feature_auth_cts_consent.di

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureAuthCtsConsentDeps : FeatureComponentDeps {

    fun localeProvider(): LocaleProvider

    fun settingsApiProvider(): SettingsApiProvider

    fun userStateProvider(): UserStateProvider

}
