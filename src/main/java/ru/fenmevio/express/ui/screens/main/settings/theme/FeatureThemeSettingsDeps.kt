/*
 * Declares what the theme settings screen needs from its host component: the settings interactor
 * used to save the choice.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor

interface FeatureThemeSettingsDeps: FeatureComponentDeps {
    fun settingsInteractor(): SettingsInteractor
}
